package m6;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter for the shrunk kotlin.collections.CollectionsKt (first, drop). */
public final class o_2 {
    private o_2() {}

    /** first */
    public static Object C(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** drop */
    public static List<?> B(Iterable<?> iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }
}
