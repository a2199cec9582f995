/*
 * Robolectric tests, with native graphics, for shape path building, shadow colors, service binding
 * tracking, ComponentFactory and a few node helpers. ComponentFactory is exercised in several
 * roles: a dependency factory resolved through the KindContainer below, a packer of layout
 * constraints into a Long, a typeface builder and a lifecycle dispatcher. The path tests build a
 * real Path and inspect it through its bounds and a clipped Region.
 */
package ui.node

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ReportFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.ServiceBindingTracker
import app.glow.ShadowDrawer
import app.shape.ShapePathBuilder
import app.shape.ShapeAppearanceModel as Corners
import app.shape.ShapeSnapshot
import app.shape.ShapeState
import callbacks.ShapeDelegate
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapesBindingAndNodesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * All four corners get the same treatment at size 10 on a 100 by 50 rectangle at scale 1. When
     * a delegate is given, it collects snapshots while the path is built.
     */
    private fun build(treatment: com.google.android.material.shape.CornerTreatment, delegate: ShapeDelegate?): Path {
        val model = com.google.android.material.shape.ShapeAppearanceModel.builder().setAllCorners(treatment).setAllCornerSizes(10f).build()
        return Path().also { ShapePathBuilder().buildPath(Corners(model), 1f, RectF(0f, 0f, 100f, 50f), delegate, it) }
    }

    @Test
    fun shapePathBuilderBuildsRoundedAndCutRectanglesAndRecordsShadows() {
        for (treatment in listOf(RoundedCornerTreatment(), CutCornerTreatment())) {
            val state = ShapeState()
            val path = build(treatment, ShapeDelegate(state))
            val bounds = RectF().also { path.computeBounds(it, true) }
            // Corner treatments only trim inside the rectangle, so the bounds stay 0,0 to 100,50.
            assertEquals(RectF(0f, 0f, 100f, 50f).toString(), bounds.toString())
            val region = Region().apply { setPath(path, Region(0, 0, 100, 50)) }
            // The centre and points just inside the mid-edges are filled.
            assertTrue(region.contains(50, 25) && region.contains(50, 1) && region.contains(1, 25))
            // Corners lose area. For rounded corners, (1,1) lies 12.7 from the arc centre (10,10)
            // and (98,48) lies 11.3 from (90,40), both beyond radius 10. For cut corners, both
            // points fall in the cut triangle, since 1+1 and 2+2 are below 10.
            assertFalse(region.contains(1, 1) || region.contains(98, 48))
            // Each corner and edge snapshot recorded through the delegate holds at least one
            // operation, and no flags are set.
            assertTrue((state.cornerSnapshots + state.edgeSnapshots).all { it is ShapeSnapshot && it.operations.isNotEmpty() })
            assertTrue(state.flags.isEmpty)
        }
        // A null delegate still yields a non-empty path.
        assertFalse(build(RoundedCornerTreatment(), null).isEmpty)
    }

    @Test
    fun shadowDrawerDerivesThreeColoursFromBase() {
        val drawer = ShadowDrawer()
        // Before a base color is set, the start color is 0x44 alpha over black.
        assertEquals(0x44000000, drawer.startAlpha)
        drawer.setBaseColor(0xFF112233.toInt())
        // The base's own 0xFF alpha is replaced by 0x44, 0x14 and 0x00 over the same RGB 112233.
        assertEquals(listOf(0x44112233, 0x14112233, 0x00112233), listOf(drawer.startAlpha, drawer.midAlpha, drawer.endAlpha))
        // The tint paint uses the start color.
        assertEquals(0x44112233, drawer.tintPaint.color)
    }

    private fun connection() = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Test
    fun serviceBindingTrackerBindsRefusesStoppedAndUnbindsRecorded() {
        val tracker = ServiceBindingTracker()
        val conn = connection()
        // For a bindable component, bind returns true and records the connection keyed by itself.
        assertTrue(tracker.bind(app, "t", Intent().setComponent(ComponentName("com.example.svc", "com.example.svc.S")), conn, null))
        assertSame(conn, tracker.boundConnections[conn])
        // Unbinding goes through the context and drops the record.
        tracker.unbind(app, conn)
        assertTrue(shadowOf(app).unboundServiceConnections.contains(conn))
        assertTrue(tracker.boundConnections.isEmpty())
        // Unbinding a connection that was never bound is tolerated.
        tracker.unbind(app, connection())
        // The package is installed with FLAG_STOPPED, so binding to its service is expected to
        // return false.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.stopped"
            applicationInfo = ApplicationInfo().apply { packageName = "com.stopped"; flags = ApplicationInfo.FLAG_STOPPED }
        })
        assertFalse(tracker.bind(app, "t", Intent().setComponent(ComponentName("com.stopped", "com.stopped.S")), connection(), null))
        val refused = ComponentName("com.example.svc", "com.example.svc.Refused")
        // A component the shadow refuses to bind also yields false, and neither refusal leaves a
        // record.
        shadowOf(app).declareComponentUnbindable(refused)
        assertFalse(tracker.bind(app, "t", Intent().setComponent(refused), connection(), null))
        assertTrue(tracker.boundConnections.isEmpty())
    }

    /** A container that builds each type with the factory kind that makes it, once. */
    private class KindContainer(context: Context) : ComponentContainer {
        /**
         * A type's list position is the ComponentFactory kind that builds it; ComponentEntry
         * appears at positions 9 and 13.
         */
        val kinds = listOf(shared.ContextService::class.java, shared.ContextRegistry::class.java, execution.ExecutionContext::class.java,
            model.ModelRegistry::class.java, registry.ComponentRegistry::class.java, model.ModelRuntime::class.java, model.Cleaner::class.java,
            model.ModelLoader::class.java, loading.ModelSource::class.java, registry.ComponentEntry::class.java, model.RemoteModelStore::class.java,
            detection.Detector::class.java, vision.AnalyzerFactory::class.java, registry.ComponentEntry::class.java, vision.InputCache::class.java,
            vision.BitmapGeneratorFactory::class.java, vision.VisionPipeline::class.java, vision.YuvConverter::class.java,
            vision.BitmapSourceFactory::class.java, vision.InfoCollector::class.java, vision.RemotePipeline::class.java, vision.PipelineProvider::class.java)
        /**
         * Context and ModelConfig are supplied up front; any other type is built on first request
         * and then cached.
         */
        val made = hashMapOf<Qualified<*>, Any>(Qualified.unqualified(Context::class.java) to context,
            Qualified.unqualified(model.ModelConfig::class.java) to model.ModelConfig())

        /**
         * indexOfFirst picks the lowest position for a type, so a request for ComponentEntry
         * builds kind 9.
         */
        override fun <T : Any?> getProvider(q: Qualified<T>): Provider<T> = Provider {
            @Suppress("UNCHECKED_CAST")
            made.getOrPut(q) { ComponentFactory(kinds.indexOfFirst { Qualified.unqualified(it) == q }).create(this)!! } as T
        }

        /**
         * Deferred lookups are not supported, so a factory that asks for one fails the test.
         */
        override fun <T : Any?> getDeferred(q: Qualified<T>): Deferred<T> = throw UnsupportedOperationException()

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> setOfProvider(q: Qualified<T>): Provider<Set<T>> =
            Provider { setOf(ComponentFactory(9).create(this), ComponentFactory(13).create(this)) as Set<T> }
    }

    @Test
    fun componentFactoryBuildsEachKindFromItsContainer() {
        val container = KindContainer(app)
        // Each kind is expected to build an instance of the type at its list position.
        container.kinds.forEachIndexed { kind, type -> assertTrue("kind $kind", type.isInstance(ComponentFactory(kind).create(container))) }
        // The registry receives both set members from setOfProvider.
        assertEquals(2, (ComponentFactory(4).create(container) as registry.ComponentRegistry).entries.size)
        val cleaner = ComponentFactory(6).create(container) as model.Cleaner
        // The cleaner holds one reference, and a daemon thread with the name the test looks for is
        // running.
        assertEquals(1, cleaner.references.size)
        assertTrue(Thread.getAllStackTraces().keys.any { it.name == "MlKitCleaner" && it.isDaemon })
        val runtime = ComponentFactory(5).create(container) as model.ModelRuntime
        // The runtime holds a provider of the registry rather than the registry itself.
        assertTrue(runtime.registry.get() is model.ModelRegistry)
        // supply() gives values without a container for kinds 14 and 3, and kind 3 tags its
        // instance with 1.
        assertTrue(ComponentFactory(14).supply() is executor.ExecutorHolder)
        assertEquals(1, (ComponentFactory(3).supply() as factory.TaggedInstance).tag)
    }

    @Test
    fun componentFactoryPacksBoundsIntoALongAndBack() {
        val packed = ComponentFactory.createConstraints(100, 200)
        // The layout tag 3 sits in the low two bits. Then come min width 100 at bit 2, max width +
        // 1 = 101 at bit 33, min height 200 at bit 15, and max height + 1 = 201 at bit 46. Widths
        // take 13 bits and heights 18: 2 + 2×(13 + 18) = 64.
        assertEquals(3L or (100L shl 2) or (101L shl 33) or (200L shl 15) or (201L shl 46), packed)
        // Masking each field, and subtracting one from the max fields, gives back 100, 100, 200
        // and 200.
        assertEquals(listOf(100L, 100L, 200L, 200L), listOf((packed shr 2) and 0x1FFF, ((packed shr 33) and 0x1FFF) - 1,
            (packed shr 15) and 0x3FFFF, ((packed shr 46) and 0x3FFFF) - 1))
        // An Int.MAX_VALUE max width stores 0 in its field. A finite max is stored plus one, so 0
        // cannot be a finite bound.
        assertEquals(0L, (ComponentFactory.packConstraints(0, Int.MAX_VALUE, 0, 10) ushr 33) and 0x1FFF)
        // Each size plus one must fit in the returned bit count: 8191 fits in 13 bits, 8192 needs
        // 14 and gets 15, 0x8000 gets 16, and 0x10000 gets 18.
        assertEquals(listOf(13, 15, 16, 18), listOf(8190, 8191, 0x7FFF, 0xFFFF).map { ComponentFactory.sizeBits(it) })
        // 0x40000 needs 19 bits, more than the widest field.
        assertThrows(IllegalArgumentException::class.java) { ComponentFactory.sizeBits(0x3FFFF) }
        // Width 0x20000 needs 18 bits and height 0x7FFF needs 16. Together that is 34, more than
        // the 31 bits the two dimensions share.
        assertThrows(IllegalArgumentException::class.java) { ComponentFactory.packConstraints(0, 0x20000, 0, 0x7FFF) }
        // Negative sizes are refused, and the message names both values.
        assertEquals("width(-1) and height(2) must be >= 0",
            assertThrows(IllegalArgumentException::class.java) { ComponentFactory.createConstraints(-1, 2) }.message)
    }

    @Test
    fun componentFactoryBuildsTypefacesByFamilyWeightAndStyle() {
        // A null family, normal weight and style 0 give the default typeface itself.
        assertSame(Typeface.DEFAULT, ComponentFactory.createTypeface(null, FontWeight.Normal, 0))
        // Style 1 is italic, and serif bold italic reports weight 700.
        val boldItalic = ComponentFactory.createTypeface("serif", FontWeight.Bold, 1)
        assertEquals(700, boldItalic.weight)
        assertTrue(boldItalic.isItalic)
        // In createFontTypeface an empty family gives the default, and the Android style constant
        // follows weight and italic.
        assertSame(Typeface.DEFAULT, ComponentFactory.createFontTypeface("", FontWeight.Normal, 0))
        assertEquals(Typeface.BOLD_ITALIC, ComponentFactory.createFontTypeface("", FontWeight.Bold, 1).style)
        assertEquals(Typeface.BOLD, ComponentFactory.createFontTypeface("serif", FontWeight.Bold, 0).style)
    }

    @Test
    fun componentFactoryDispatchesLifecycleEventsToAnActivity() {
        // The activity is only created, so ON_START is the step that moves its lifecycle to
        // STARTED.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        ComponentFactory.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START)
        assertEquals(Lifecycle.State.STARTED, activity.lifecycle.currentState)
        val plain = Robolectric.buildActivity(Activity::class.java).create().get()
        // A plain Activity is not a LifecycleOwner, and dispatching to it is expected to do
        // nothing rather than throw.
        ComponentFactory.dispatchLifecycleEvent(plain, Lifecycle.Event.ON_START)
        // Even when called twice, setup adds only one ReportFragment under the lifecycle
        // dispatcher's tag.
        ComponentFactory.setupLifecycleDispatch(plain)
        ComponentFactory.setupLifecycleDispatch(plain)
        val tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
        assertTrue(plain.fragmentManager.findFragmentByTag(tag) is ReportFragment)
        assertEquals(1, plain.fragmentManager.fragments.size)
    }

    /**
     * Equal by id, so two Element(1) values compare as equal elements.
     */
    private data class Element(val id: Int) : Modifier.Element

    @Test
    fun nodeUtilsGradesElementsAndHeadPrintsAsHead() {
        // The result is 2 for equal elements, 1 for the same class with different values, and 0
        // for different classes.
        assertEquals(2, NodeUtils.compareNodes(Element(1), Element(1)))
        assertEquals(1, NodeUtils.compareNodes(Element(1), Element(2)))
        assertEquals(0, NodeUtils.compareNodes(Element(1), object : Modifier.Element {}))
        assertEquals("<Head>", NodeUtils.head.toString())
        // The getter is internal to the ui module and is found under its suffixed name. A value of
        // -1 means every kind bit is set for the head.
        assertEquals(-1, Modifier.Node::class.java.getMethod("getAggregateChildKindSet\$ui_release").invoke(NodeUtils.head))
    }

    @Test
    fun layoutPassActionReplaysItsPass() {
        val calls = mutableListOf<List<Any?>>()
        // Records each call's six arguments.
        val node = ModelChecksum { next, owner, position, result, touch, inLayer -> calls.add(listOf(next, owner, position, result, touch, inLayer)) }
        val owner = ComponentFactory(0)
        val result = LayoutPassResult()
        // A Head is passed as the second argument, with position 42 and flags true and false.
        val action = LayoutPassAction(node, Head(), owner, 42L, result, true, false)
        assertSame(kotlin.Unit, action.invoke())
        action.invoke()
        // Each invoke replays the same pass, so there are two calls with identical arguments, the
        // first argument being null.
        assertEquals(listOf(listOf(null, owner, 42L, result, true, false)), calls.distinct())
        assertEquals(2, calls.size)
        // Kind 0 reports a max size of 16 and kind 3 reports 8.
        assertEquals(16, owner.getMaxSize())
        assertEquals(8, ComponentFactory(3).getMaxSize())
    }

    @Test
    fun layerPropertiesStartFromCentredPivot() {
        // The raw float bits of 0.5; the initial layer id is expected to hold them in both 32-bit
        // halves.
        val bits = java.lang.Float.floatToRawIntBits(0.5f).toLong()
        val layer = LayerProperties()
        assertEquals((bits shl 32) or bits, layer.layerId)
        // Scale starts at 1 on both axes and camera distance at 8.
        assertEquals(listOf(1f, 1f, 8f), listOf(layer.scaleX, layer.scaleY, layer.cameraDistance))
    }
}
