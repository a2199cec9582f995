/*
 * The name the decompiled files use for Kotlin's kotlin.jvm.internal.Intrinsics: each member hands
 * on to the real one.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicChecks
{
    private IntrinsicChecks()
    {
    }

    public static boolean areEqual(Object first, Object second)
    {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name)
    {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name)
    {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String message)
    {
        Intrinsics.checkNotNull(value, message);
    }
}
