/*
 * Builds an instance of the registry's private nested callback-and-contract class through its
 * declared constructor. f_2's Callbacks.put stores the held instance in the real registry's
 * key-to-callback map.
 */
package androidx.activity.result;

import java.lang.reflect.Constructor;

import androidx.activity.result.contract.ActivityResultContract;

/** Adapter for ActivityResultRegistry.CallbackAndContract (private there): holds a real one. */
public final class e_2 {
    final Object real;

    public e_2(ActivityResultCallback<?> callback, Object contract) {
        try {
            Constructor<?> constructor = Class.forName("androidx.activity.result.ActivityResultRegistry$CallbackAndContract")
                    .getDeclaredConstructor(ActivityResultCallback.class, ActivityResultContract.class);
            constructor.setAccessible(true);
            real = constructor.newInstance(callback, contract);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that throws, surfaces here as an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
