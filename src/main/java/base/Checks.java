/*
 * The name ResourceKey uses for Play services' Objects helpers.
 */
package base;

import com.google.android.gms.common.internal.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
