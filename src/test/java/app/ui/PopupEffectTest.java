/*
 * Robolectric tests for the popup form of EffectLambda and for DisposeAction kinds 1 and 3. The
 * popup test builds a real PopupLayout over an anchor view and runs the effect to show it. It then
 * disposes the result and checks that the view has left the window. The second test applies
 * DisposeAction to a SelectionManager and a DisposableSaveableStateRegistry and checks the state
 * each is expected to release.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AlignmentOffsetPositionProvider;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupLayoutHelper;
import androidx.compose.ui.window.PopupProperties;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupEffectTest {
    @Test
    public void popupEffectAddsItsViewAndDisposalRemovesIt() throws Exception {
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        View anchor = new View(activity);
        // The anchor is attached to the activity window before the popup is built on it.
        activity.setContentView(anchor);
        // PopupLayoutHelperImpl is created by reflection, with its constructor made accessible.
        java.lang.reflect.Constructor<?> helper = Class.forName("androidx.compose.ui.window.PopupLayoutHelperImpl")
                .getDeclaredConstructor();
        helper.setAccessible(true);
        // Built with the test tag "tag", top-start alignment and a zero offset; the null fills the
        // constructor's marker parameter.
        PopupLayout popup = new PopupLayout(() -> kotlin.Unit.INSTANCE, new PopupProperties(false, true, true, true), "tag",
                anchor, DensityKt.Density(1f, 1f), AlignmentOffsetPositionProvider.class.getDeclaredConstructor(Alignment.class, long.class,
                        kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(Alignment.Companion.getTopStart(), 0L, null),
                UUID.randomUUID(), (PopupLayoutHelper) helper.newInstance());
        // The effect carries a different test tag, "menu", and right-to-left direction, so the tag
        // checked later shows that the effect updated the popup.
        EffectLambda effect = new EffectLambda(popup, () -> kotlin.Unit.INSTANCE, new PopupProperties(false, true, true, true), "menu",
                LayoutDirection.Rtl);

        // Running the effect shows the popup, and its result is kept to undo that.
        DisposableEffectResult result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isAttachedToWindow());
        assertEquals("menu", popup.getTestTag());

        // Disposing is expected to remove the popup view from the window once the looper has run.
        result.dispose();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(popup.isAttachedToWindow());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    @Test
    public void disposeActionsReleaseSelectionAndSaveableRegistry() {
        SelectionManager selection = new SelectionManager(new SelectionRegistrarImpl());
        selection.setHasFocus(true);
        // Kind 1 clears the selection manager's focus.
        new DisposeAction(1, selection).a();
        assertFalse(selection.getHasFocus());

        boolean[] disposed = {false};
        // The restored map is null and every value counts as saveable; the onDispose lambda flags
        // the call.
        DisposableSaveableStateRegistry registry = new DisposableSaveableStateRegistry(
                SaveableStateRegistryKt.SaveableStateRegistry(null, value -> true), () -> {
                    disposed[0] = true;
                    return kotlin.Unit.INSTANCE;
                });
        // Kind 3 disposes the registry, which runs its onDispose callback.
        new DisposeAction(3, registry).a();
        assertTrue(disposed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
}
