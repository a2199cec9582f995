/*
 * Robolectric tests for small utility types: JSON printing, an insertion-ordered linked map and
 * its views, and fixed-stride array slices. They also cover protobuf encoders for a metrics
 * record, an event handler composite, assorted ComposeViewHelper functions, a discarding output
 * stream and resource key equality. Each test builds its objects directly and checks returned
 * values or thrown exceptions.
 */
package app.util

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.audio.ui.ImmutableEntryList
import app.audio.ui.PairArrayHolder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.proto.ProtobufEncoder
import events.Event
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class UtilPartsTest {
    /**
     * Maps each key to its position in the argument list, so "c", "a", "b" gives c=0, a=1, b=2.
     */
    private fun map(vararg keys: String) = LinkedNodeMap().apply { keys.forEachIndexed { i, k -> put(k, i) } }

    @Test
    fun nestedJsonArrayPrintsAsJsonText() {
        val inner = JsonArray().apply { elements.add(1); elements.add("two") }
        val obj = JsonObject().apply { members.put("k", true) }
        val outer = JsonArray().apply { elements.add(inner); elements.add(obj); elements.add(JsonArray()) }
        // Nested arrays and objects print without spaces, strings are quoted, and an empty array
        // prints as [].
        assertEquals("""[[1,"two"],{"k":true},[]]""", outer.toString())
        assertSame(obj, obj.asJsonObject())
        // The exception message includes the value's printed form.
        assertEquals("Not a JSON Object: []", assertThrows(IllegalStateException::class.java) { JsonArray().asJsonObject() }.message)
    }

    @Test
    fun linkedMapViewsKeepOrderWriteThroughAndFailFast() {
        val m = map("c", "a", "b")
        // Iteration follows insertion order, not key order.
        assertEquals(listOf("c", "a", "b"), m.keys.toList())
        assertEquals(listOf("c=0", "a=1", "b=2"), m.entries.map { it.toString() })
        // Removing through either view writes through to the map.
        assertTrue(m.keys.remove("a"))
        assertTrue(m.entries.remove(SimpleEntry("b", 2)))
        assertEquals(listOf("c"), m.keys.toList())
        // Clearing the entry view empties the map itself.
        m.entries.clear()
        assertEquals(0, m.size)
        val changed = map("x", "y")
        val it = changed.keys.iterator()
        it.next()
        // Adding a key after the iterator was created makes its next call fail fast.
        changed.put("z", 9)
        assertThrows(ConcurrentModificationException::class.java) { it.next() }
    }

    @Test
    fun linkedMapViewRules() {
        val m = map("a", "b")
        // An entry counts as present only when both key and value match, and a wrong value also
        // makes remove return false.
        assertTrue(m.entries.contains(SimpleEntry("a", 0)))
        assertFalse(m.entries.contains(SimpleEntry("a", 5)))
        assertFalse(m.entries.remove(SimpleEntry("a", 5)))
        // Removing a null key does nothing and returns false.
        assertFalse(m.keys.remove(null))
        val it = m.entries.iterator()
        it.next()
        it.remove()
        // remove may follow a next only once; a second remove throws.
        assertThrows(IllegalStateException::class.java) { it.remove() }
        // After "a" is removed, the iterator continues with "b" and then has nothing left.
        assertEquals("b", (it.next() as LinkedNode).key)
        assertThrows(NoSuchElementException::class.java) { it.next() }
    }

    @Test
    fun sliceAndEntryListsReadEverySecondSlotFromOffset() {
        val array = arrayOf<Any?>("k0", "v0", "k1", "v1", "k2", null)
        // Offset 1 and count 2 read array[1 + 2i], that is indices 1 and 3, giving v0 and v1.
        assertEquals(listOf("v0", "v1"), ImmutableSlice(1, 2, array).toList())
        // Pairs are (array[2i], array[2i+1]) for i below 2, so the trailing k2 pair is left out.
        val entries = ImmutableEntryList(PairArrayHolder(array, 2))
        assertEquals(listOf(SimpleEntry("k0", "v0"), SimpleEntry("k1", "v1")), entries.toList())
        // Index 2 is outside a size of 2.
        assertThrows(IndexOutOfBoundsException::class.java) { ImmutableSlice(0, 2, array)[2] }
        // With size 3, index 2 reads array[1 + 4] = array[5], which is null and throws.
        assertThrows(NullPointerException::class.java) { ImmutableSlice(1, 3, array)[2] }
        assertThrows(UnsupportedOperationException::class.java) { entries.add(null) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun metricEventEncoderWritesFiveTaggedFields() {
        // MetricEventEncoder is registered for MetricsSnapshot so the builder routes that type to
        // it.
        val encoder = ProtobufEncoder.builder()
            .registerEncoder(MetricsSnapshot::class.java, MetricEventEncoder.INSTANCE as ObjectEncoder<MetricsSnapshot>)
            .build()
        val bytes = encoder.encode(MetricsSnapshot(150, 1, 2, 3, 200))
        // Five fields in order, each a tag byte followed by a varint. 150 and 200 exceed 127 and
        // so take two bytes each: 0x96 0x01 and 0xC8 0x01.
        val expected = intArrayOf(0x08, 0x96, 0x01, 0x10, 1, 0x18, 2, 0x20, 3, 0x28, 0xC8, 0x01).map { it.toByte() }.toByteArray()
        assertArrayEquals(expected, bytes)
        // A value that is not a MetricsSnapshot is rejected with ClassCastException.
        assertThrows(ClassCastException::class.java) { MetricEventEncoder.INSTANCE.encode("x", null) }
    }

    @Test
    fun eachEncoderSetupBuildsItsTagChain() {
        val names = listOf("ChainedRule3", "ChainedRule4", "ChainedRule5", "ChainedRule7", "ChainedRule8", "ChainedRule9",
            "ChainedRuleA", "ChainedRuleG3", "ChainedRuleG4", "ChainedRuleG5", "ChainedRuleG7", "ChainedRuleG8",
            "ChainedRuleG9", "ChainedRuleGA", "OneFieldEncoderA", "OneFieldEncoderB", "TwoFieldEncoderA",
            "TwoFieldEncoderB", "ThreeFieldEncoderA", "ThreeFieldEncoderB", "ThreeFieldEncoderC", "ThreeFieldEncoderD",
            "FourFieldEncoderA", "FourFieldEncoderB", "FiveFieldEncoderA", "FiveFieldEncoderB", "SixFieldEncoder",
            "SevenFieldEncoderA", "SevenFieldEncoderB")
        // Each listed class must exist in app.util and expose a non-null static INSTANCE.
        for (name in names) assertNotNull(name, Class.forName("app.util.$name").getField("INSTANCE").get(null))
        // OneFieldEncoderA throws on a null value.
        assertThrows(NullPointerException::class.java) { OneFieldEncoderA.INSTANCE.encode(null, null) }
    }

    @Test
    fun handlerCompositeForwardsInOrderOnlyWhenEnabled() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val seen = mutableListOf<String>()
        // With the enabled config, the composite starts with a ContextHandler at index 0.
        val enabled = HandlerComposite(context, HandlerConfig(true))
        assertTrue(enabled.handlers[0] is ContextHandler)
        enabled.handlers.add(ValueHandler { seen.add("first:$it") })
        enabled.handlers.add(ValueHandler { seen.add("second:$it") })
        val event = Event()
        // The event reaches each handler in list order, so first comes before second.
        enabled.onEvent(event)
        assertEquals(listOf("first:$event", "second:$event"), seen)
        // A disabled config gives no handlers, so events go nowhere.
        assertTrue(HandlerComposite(context, HandlerConfig(false)).handlers.isEmpty())
    }

    @Test
    fun composeViewHelperGivesDocumentedResults() {
        // Vertices (0,0), (0,3) and (4,0) form a triangle with base 4 and height 3, so the area is
        // 6, positive for this vertex order.
        assertEquals(6f, ComposeViewHelper.polygonArea(floatArrayOf(0f, 0f, 0f, 3f, 4f, 0f)), 0f)
        // A dash and an opening bracket count as punctuation; currency and math symbols do not.
        assertTrue(ComposeViewHelper.isPunctuationType('-'.code) && ComposeViewHelper.isPunctuationType('('.code))
        assertFalse(ComposeViewHelper.isPunctuationType('$'.code) || ComposeViewHelper.isPunctuationType('+'.code))
        // Frames print as class.method(file:line). A line of -1 drops the line number, a null file
        // prints Unknown Source, and -2 prints Native Method.
        assertEquals("a.B.m(F.kt:7)", ComposeViewHelper.formatStackFrame(StackTraceElement("a.B", "m", "F.kt", 7)))
        assertEquals("a.B.m(F.kt)", ComposeViewHelper.formatStackFrame(StackTraceElement("a.B", "m", "F.kt", -1)))
        assertEquals("a.B.m(Unknown Source)", ComposeViewHelper.formatStackFrame(StackTraceElement("a.B", "m", null, 3)))
        assertEquals("a.B.m(Native Method)", ComposeViewHelper.formatStackFrame(StackTraceElement("a.B", "m", "F.kt", -2)))
        val bytes = ByteArray(2)
        // asBytes returns its argument itself when it is already a byte array, and fails the cast
        // otherwise.
        assertSame(bytes, ComposeViewHelper.DEFAULT.asBytes(bytes))
        assertThrows(ClassCastException::class.java) { ComposeViewHelper.DEFAULT.asBytes("x") }
        assertFalse(ComposeViewHelper.isLayoutDebugEnabled())
        assertTrue(ComposeViewHelper.createAttributedText(1, "statusBars").toString().startsWith("statusBars"))
        assertTrue(ComposeViewHelper.createTextLayoutInfo(1, "ime").toString().startsWith("ime"))
        assertThrows(NullPointerException::class.java) { ComposeViewHelper.DEFAULT.onComposeViewChanged(null as View?, 1, 1) }
        // A second call to ensureInstance keeps the first instance.
        ComposeViewHelper.ensureInstance()
        val first = ComposeViewHelper.instance
        ComposeViewHelper.ensureInstance()
        assertSame(first, ComposeViewHelper.instance)
    }

    @Test
    fun nullOutputStreamDiscardsAndRejectsNullArray() {
        val out = NullOutputStream()
        // Writes are discarded; in-bounds ranges and single bytes succeed.
        out.write(ByteArray(4), 1, 3)
        out.write(7)
        assertEquals("ByteStreams.nullOutputStream()", out.toString())
        // A null array throws even with a zero length.
        assertThrows(NullPointerException::class.java) { out.write(null as ByteArray?) }
        assertThrows(NullPointerException::class.java) { out.write(null, 0, 0) }
        // Offset 2 plus length 3 runs past the array size of 4.
        assertThrows(IndexOutOfBoundsException::class.java) { out.write(ByteArray(4), 2, 3) }
    }

    @Test
    fun equalResourceKeysHashAlike() {
        val target = ResourceTarget()
        val policy = ResourcePolicy()
        // Target and policy are shared, so two keys differ only where their version strings do.
        fun key(version: String) = ResourceKey(ResourceKeyBuilder().apply { name = "model"; this.target = target; this.version = version; this.policy = policy })
        assertEquals(key("1"), key("1"))
        assertEquals(key("1").hashCode(), key("1").hashCode())
        assertFalse(key("1") == key("2"))
        // A name of 5 fails with ClassCastException when the key is built.
        assertThrows(ClassCastException::class.java) { ResourceKey(ResourceKeyBuilder().apply { name = 5 }) }
    }
}
