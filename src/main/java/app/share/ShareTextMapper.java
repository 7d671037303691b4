/*
 * Single-argument getters picked by kind: DATA_GETTER returns a contact's field list and is used
 * to flatten contacts into fields; ITEM_GETTER returns an option item's option and is passed to
 * the diff callback in ShareTextView.
 */
package app.share;

import app.contacts.sync.ContactEntry;

public final class ShareTextMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShareTextMapper DATA_GETTER = new ShareTextMapper(0);
    public static final ShareTextMapper ITEM_GETTER = new ShareTextMapper(1);
    public final int kind;

    public ShareTextMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ((ContactEntry) p0).getFields();
            default:
                return ((OptionItem) p0).option;
        }
    }
}
