package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The name under which the contact loaders call Kotlin's buildList finisher (CollectionsKt.build). */
public final class ListSupport {
    private ListSupport() {}

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
