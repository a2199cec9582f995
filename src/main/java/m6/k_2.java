package m6;

/** Adapter for the shrunk kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class k_2 {
    private k_2() {}

    /** collectionSizeOrDefault(iterable, 10) */
    public static int y(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
