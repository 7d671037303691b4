/*
 * Adapts a list to p_2. b iterates the source list, and a maps an item to a key according to mode.
 * Mode 0 treats items as Strings and lowercases them with Locale.ROOT. Any other mode casts each
 * item to KeyedItem and returns its key.
 */
package app.ads;

import app.settings.KeyedItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import p8.p_2;

public final class StringKeyMapper implements p_2 {
    public final int mode;
    public final Iterable source;

    public StringKeyMapper(ArrayList arrayList, int i) {
        this.mode = i;
        this.source = arrayList;
    }

    @Override // p8.p_2
    public final Object a(Object item) {
        switch (this.mode) {
            case 0:
                String itemId = (String) item;
                // Locale.ROOT keeps the result the same on every device; for example, "AbC"
                // becomes "abc" even under a Turkish locale.
                String lowerCase = itemId.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            default:
                KeyedItem keyedItem = (KeyedItem) item;
                return keyedItem.getKey();
        }
    }

    @Override // p8.p_2
    public final Iterator b() {
        return this.source.iterator();
    }
}
