/*
 * Gives Java callers the LocalContext composition local and reflective access to the private
 * noLocalProvidedFor helper.
 */
package androidx.compose.ui.platform;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for AndroidCompositionLocals_androidKt: field b = LocalContext; method b(name) =
 * noLocalProvidedFor(name), which throws IllegalStateException (private there; called through reflection).
 */
public final class n0_2 {
    private n0_2() {}

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    public static Void b(String name) {
        try {
            Method method = AndroidCompositionLocals_androidKt.class.getDeclaredMethod("noLocalProvidedFor", String.class);
            method.setAccessible(true);
            // The helper's own exception arrives wrapped in InvocationTargetException. The next
            // clause unwraps it so callers see the original exception.
            return (Void) method.invoke(null, name);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures are reported as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
