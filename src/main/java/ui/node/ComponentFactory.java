/*
 * Implements many single-method interfaces in one class that switches on an integer kind, so one
 * instance per kind stands in for each callback or factory. The main path is create, which asks a
 * dependency container for collaborators and builds a new component for the chosen kind. Several
 * kinds read components that other kinds build, so the container is what links them. Static
 * helpers pack layout bounds into a single long, build platform typefaces from family, weight and
 * style, and wire activity lifecycle events.
 */
package ui.node;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.concurrent.Executors;

import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import helpers.TypefaceStyles;

import kotlin.jvm.internal.Intrinsics;

import shared.ContextHandle;
import shared.ContextRegistry;
import shared.ContextService;

/**
 * kind is fixed at construction and is the only state; every instance method branches on it, and
 * any value a switch does not name falls to its default branch.
 */
public class ComponentFactory implements NodeOwner, text.SpanHandler, supply.InstanceSupplier, events.EventCallback, listeners.ChangeListener, shared.ValueConverter, files.FileAttributeSupplier, com.google.firebase.components.ComponentFactory {

	public final int kind;

	public ComponentFactory(int kind) {
        this.kind = kind;
    }

	@Override
	public void onEvent() {
		// Every kind reaches the default branch, so this is a no-op for all instances.
		switch (kind) {
			default: return;
		}
	}

	@Override
	public FileAttribute fileAttribute() throws IOException {
		// No kind yields an attribute: every call throws an IOException naming the default file
		// system.
		switch (kind) {
			default:
				throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
		}
	}

	@Override
	public void onChanged(int code, Object payload) {
		// Every kind returns at once, so change notifications are ignored.
		switch (kind) {
			default: return;
		}
	}

	@Override
	public Object convert(Object value) {
		// Both branches cast to a byte array, so a value that is not one throws
		// ClassCastException, and null passes through unchanged.
		switch (kind) {
			case 18: {
				return (byte[])value;
			}
			default: {
				return (byte[])value;
			}
		}
	}

	// builds the component selected by kind from the container's dependencies
	@Override
	public Object create(ComponentContainer container) {
		switch (kind) {
			case 0: {
				// Kinds 0 and 1 each wrap the container's Context, and every call builds a new
				// instance.
				return new ContextService((Context)container.get(Context.class));
			}
			case 1: {
				return new ContextRegistry((Context)container.get(Context.class));
			}
			case 2: {
				return new execution.ExecutionContext((model.ModelConfig)container.get(model.ModelConfig.class));
			}
			case 3: {
				return new model.ModelRegistry();
			}
			case 4: {
				// getAll gathers every registered ComponentEntry, the type that kinds 9 and 13
				// build, into one registry.
				Set entries = container.setOf(registry.ComponentEntry.class);
				return new registry.ComponentRegistry(entries);
			}
			case 5: {
				// A Provider is passed instead of the instance, so the ModelRegistry is resolved
				// only when the runtime asks for it.
				Provider registryProvider = container.getProvider(model.ModelRegistry.class);
				return new model.ModelRuntime(registryProvider);
			}
			case 6: {
				model.Cleaner cleaner = new model.Cleaner();
				androidx.emoji2.text.p_2 cleanupAction = new androidx.emoji2.text.p_2(1);
				ReferenceQueue queue = cleaner.queue;
				Set references = cleaner.references;
				// The cleaner's own entry goes into its reference set before the worker thread
				// starts over that same queue and set.
				references.add(new model.CleanupEntry(cleaner, queue, references, cleanupAction));
				util.TaggedRunnable cleanupTask = new util.TaggedRunnable(queue, references, 14);
				Thread thread = new Thread(cleanupTask, "MlKitCleaner");
				// Daemon status keeps this thread from holding the process open, and it must be
				// set before start or Thread throws IllegalThreadStateException.
				thread.setDaemon(true);
				thread.start();
				return cleaner;
			}
			case 7: {
				// Reuses the Cleaner held by the container, the type kind 6 builds, so all loaders
				// share one cleanup thread.
				model.Cleaner cleaner = container.get(model.Cleaner.class);
				return new model.ModelLoader(cleaner);
			}
			case 8: {
				model.ModelConfig option = container.get(model.ModelConfig.class);
				return new loading.ModelSource(option);
			}
			case 9: {
				Provider sourceProvider = container.getProvider(loading.ModelSource.class);
				// Registers the default component against a lazy provider of ModelSource, the type
				// kind 8 builds.
				return new registry.ComponentEntry(registry.DefaultComponent.class, sourceProvider);
			}
			case 10: {
				return new model.RemoteModelStore(container.get(Context.class));
			}
			case 11: {
				return new detection.Detector();
			}
			case 12: {
				vision.PipelineProvider layoutComponentProvider = container.get(vision.PipelineProvider.class);
				vision.InputCache inputImageInfoCache = container.get(vision.InputCache.class);
				return new vision.AnalyzerFactory(layoutComponentProvider, inputImageInfoCache);
			}
			case 13: {
				Provider analyzerComponent = container.getProvider(vision.AnalyzerFactory.class);
				return new registry.ComponentEntry(analysis.AnalyzerComponent.class, analyzerComponent);
			}
			case 14: {
				Context context = container.get(Context.class);
				execution.ExecutionContext inputImageInfo = container.get(execution.ExecutionContext.class);
				vision.InputCache inputImageInfoCache = new vision.InputCache(context, inputImageInfo);
				// The cache is returned right after a task is queued on its own executor, so that
				// task may still be running when callers first use the cache.
				inputImageInfoCache.executor.execute(new androidx.activity.d_2(11, inputImageInfoCache));
				return inputImageInfoCache;
			}
			case 15: {
				vision.BitmapSourceFactory frameSavedStateProvider = container.get(vision.BitmapSourceFactory.class);
				execution.ExecutionContext inputImageInfo = container.get(execution.ExecutionContext.class);
				vision.YuvConverter yuvConverter = container.get(vision.YuvConverter.class);
				return new vision.BitmapGeneratorFactory(frameSavedStateProvider, inputImageInfo, yuvConverter);
			}
			case 16: {
				// PipelineProvider comes through a provider here, so it is resolved lazily, while
				// the other six collaborators are fetched now.
				Provider preliminaryInfoProviderEntryPoint = container.getProvider(vision.PipelineProvider.class);
				vision.BitmapGeneratorFactory bitmapGeneratorFactory = container.get(vision.BitmapGeneratorFactory.class);
				vision.YuvConverter yuvConverter = container.get(vision.YuvConverter.class);
				vision.BitmapSourceFactory bitmapSourceFactory = container.get(vision.BitmapSourceFactory.class);
				model.ModelRuntime tflite = container.get(model.ModelRuntime.class);
				vision.InputCache inputImageInfo = container.get(vision.InputCache.class);
				model.ModelLoader modelLoader = container.get(model.ModelLoader.class);
				return new vision.VisionPipeline(preliminaryInfoProviderEntryPoint, bitmapGeneratorFactory, yuvConverter, bitmapSourceFactory, tflite, inputImageInfo, modelLoader);
			}
			case 17: {
				return new vision.YuvConverter();
			}
			case 18: {
				// Two separate handles are made from the same Context: the first goes to the
				// factory and the second only to the FrameSource.
				ContextHandle firstHandle = ContextHandle.of(container.get(Context.class));
				ContextHandle secondHandle = ContextHandle.of(container.get(Context.class));
				vision.FrameSource frameSource = new vision.FrameSource(secondHandle);
				vision.YuvConverter yuvConverter = container.get(vision.YuvConverter.class);
				execution.ExecutionContext executionContext = container.get(execution.ExecutionContext.class);
				return new vision.BitmapSourceFactory(firstHandle, frameSource, yuvConverter, executionContext);
			}
			case 19: {
				return new vision.InfoCollector();
			}
			case 20: {
				model.ModelConfig remoteModel = container.get(model.ModelConfig.class);
				Context context = container.get(Context.class);
				vision.YuvConverter yuvConverter = container.get(vision.YuvConverter.class);
				vision.BitmapSourceFactory bitmapSourceFactory = container.get(vision.BitmapSourceFactory.class);
				execution.ExecutionContext frameSaver = container.get(execution.ExecutionContext.class);
				model.RemoteModelStore remoteModelStore = container.get(model.RemoteModelStore.class);
				return new vision.RemotePipeline(remoteModel, context, yuvConverter, bitmapSourceFactory, frameSaver, remoteModelStore);
			}
			default: {
				// Every kind above 20, and any negative kind, lands here and combines the
				// InfoCollector of kind 19 with the RemotePipeline of kind 20.
				vision.InfoCollector infoCollector = container.get(vision.InfoCollector.class);
				vision.RemotePipeline remotePipeline = container.get(vision.RemotePipeline.class);
				return new vision.PipelineProvider(infoCollector, remotePipeline);
			}
		}
	}

	@Override
	public Object supply() {
		switch (kind) {
			case 14: {
				// Kind 14 creates a fresh single-thread executor on every call, and each one keeps
				// a non-daemon worker thread until it is shut down.
				return new executor.ExecutorHolder(Executors.newSingleThreadExecutor());
			}
			default: {
				// Every other kind returns a new TaggedInstance built with 1.
				return new factory.TaggedInstance(1);
			}
		}
	}

	public int getMaxSize() {
		// Kind 0 allows 16 and every other kind 8; LayoutPassAction passes this value as the limit
		// for its node search.
		switch (kind) {
			case 0: {
				return 16;
			}
			default: {
				return 8;
			}
		}
	}

	public boolean supportsSpannable(Spannable spannable) {
		// No kind supports any spannable, and the argument is ignored.
		return false;
	}

	public static int sizeBits(int size) {
        // Picks the first field width in the ladder 13, 15, 16, 18 whose limit exceeds size. The
        // checks are strict, so 8190 gives 13 but 8191 gives 15, 262143 or more throws, and a
        // negative size also yields 13.
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

	public static Typeface createTypeface(String familyName, FontWeight weight, int style) {
        Typeface typeface;
        // The plain case of style 0, normal weight and no family name returns the shared default
        // without creating anything.
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNull(typeface, "DEFAULT");
        } else {
            if (familyName == null) {
                typeface = Typeface.DEFAULT;
            } else {
                // A named family is looked up with style 0 first, and weight and italic are
                // applied afterwards through the weight-taking create overload.
                typeface = Typeface.create(familyName, 0);
            }

            boolean isItalic = style == 1; // style 1 is italic
            typeface = Typeface.create(typeface, weight.getWeight(), isItalic);
            Intrinsics.checkNotNull(typeface, "create(\n            fami\u2026ontStyle.Italic\n        )");
        }
        return typeface;
    }

	public static Typeface createFontTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
        Typeface typeface;
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNull(typeface, "DEFAULT");
            return typeface;
        }

        // Unlike createTypeface, weight and style are folded into one platform style constant by
        // TypefaceStyles and applied in a single call.
        int targetStyle = TypefaceStyles.resolveStyle(fontWeight, fontStyle);

        // A null or empty family goes to defaultFromStyle, so an empty name never reaches
        // Typeface.create here.
        if (familyName == null || familyName.length() == 0) {
            typeface = Typeface.defaultFromStyle(targetStyle);
            Intrinsics.checkNotNull(typeface, "{\n            Typeface.d\u2026le(targetStyle)\n        }");
        } else {
            typeface = Typeface.create(familyName, targetStyle);
            Intrinsics.checkNotNull(typeface, "{\n            Typeface.c\u2026y, targetStyle)\n        }");
        }
        return typeface;
    }

	// packs the four bounds into one long; the low two bits select the bit split
	public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long encodedData;
        // Sizing uses the max bound unless it is unbounded (Integer.MAX_VALUE), in which case the
        // min is what must fit.
        int height = maxHeight != Integer.MAX_VALUE ? maxHeight : minHeight;
        int heightBits = sizeBits(height);
        int width = maxWidth != Integer.MAX_VALUE ? maxWidth : minWidth;
        int widthBits = sizeBits(width);
        // Width and height fields share 31 bits, so 18 + 15 = 33 fails while 16 + 15 = 31 fits.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height + " in Constraints");
        }

        // The tag depends on the width field size alone; the height gets the remaining bits, and
        // the offsets indexed by the tag locate the height fields.
        switch (widthBits) {
            case 13: {
                encodedData = 3L;
                break;
            }
            case 15: {
                encodedData = 2L;
                break;
            }
            case 16: {
                encodedData = 0L;
                break;
            }
            case 18: {
                encodedData = 1L;
                break;
            }
            default: {
                throw new IllegalStateException("Should only have the provided constants.");
            }
        }

        // Each max is stored as max plus one so that 0 can mean unbounded; sizeBits has already
        // kept a finite max below 0x3FFFF, so the addition cannot overflow.
        long maxWidthValue = maxWidth != Integer.MAX_VALUE ? (long)(maxWidth + 1) : 0L;
        long maxHeightValue = maxHeight != Integer.MAX_VALUE ? (long)(maxHeight + 1) : 0L;
        // For createConstraints(100, 200), both sizes give 13 bits (26 ≤ 31) and tag 3. The result
        // ORs 3, 100 << 2, 101 << 33, 200 at offsets[3] and 201 at offsets[3] + 31.
        return (maxWidthValue << 33) | encodedData | ((long)minWidth << 2) | ((long)minHeight << bits.ConstraintBits.offsets[(int)encodedData]) | (maxHeightValue << (bits.ConstraintBits.offsets[(int)encodedData] + 31));
    }

	public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // The event is dropped silently unless the activity is a LifecycleOwner whose lifecycle is
        // a LifecycleRegistry; no error is raised.
        if (activity instanceof LifecycleOwner) {
            Object lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
            }
        }
    }

	public static long createConstraints(int width, int height) {
        // Negative sizes are rejected up front, and equal min and max make the bounds exact, so
        // 100 by 200 packs as traced in packConstraints.
        if (width < 0 || height < 0) {
            String message = "width(" + width + ") and height(" + height + ") must be >= 0";
            throw new IllegalArgumentException(message.toString());
        }
        return packConstraints(width, width, height, height);
    }

	public static void setupLifecycleDispatch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Callbacks are registered only on API 29 and above, but the fragment below is added on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }

        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeat calls from adding a second fragment, and
        // executePendingTransactions attaches the fragment before this method returns rather than
        // later.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
