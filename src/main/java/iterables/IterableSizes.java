package iterables;

import kotlin.collections.CollectionsKt;

/** The name under which the contacts mapper calls Kotlin's collectionSizeOrDefault(iterable, 10). */
public final class IterableSizes {
    private IterableSizes() {}

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
