/*
 * Bundles several one-argument functions in one class, chosen by kind. The kinds are an
 * adapter-delegate body that only checks its receiver, a key picker for list items, a
 * character-to-regex quoter, two identical converters from a regex match to its index range, and,
 * for any other kind, the ContactsViewModel initializer. The five static instances cover kinds 0
 * to 4. Each branch casts the argument to the type it expects, so the wrong type for a kind throws
 * ClassCastException.
 */
package app.contacts2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LambdaFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LambdaFactory ADAPTER_DELEGATE = new LambdaFactory(0);
    public static final LambdaFactory CALLBACK_VALUE = new LambdaFactory(1);
    public static final LambdaFactory QUOTE_LITERAL = new LambdaFactory(2);
    public static final LambdaFactory MATCH_RANGE = new LambdaFactory(3);
    public static final LambdaFactory MATCH_RANGE_ALT = new LambdaFactory(4);
    public final int kind;

    public LambdaFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // Kind 0 does nothing beyond the null check and returns Unit.
                Intrinsics.checkNotNullParameter((AdapterDelegateViewHolder) arg, "$this$adapterDelegate");
                return kotlin.Unit.INSTANCE;
            case 1: {
                Object item = arg;
                Intrinsics.checkNotNullParameter(item, "$this$callbackBy");
                // A DataItem maps to its data row id, so items are keyed by data. Any other item is
                // returned as itself.
                DataItem dataItem = item instanceof DataItem ? (DataItem) item : null;
                if (dataItem != null) {
                    // Example: a DataItem whose data has id 42 gives Long 42, while an item of any
                    // other type, such as a String, comes back unchanged.
                    item = Long.valueOf(dataItem.data.getId());
                }
                return item;
            }
            case 2: {
                // The char becomes a one-character string, and Pattern.quote wraps it so it
                // matches literally; '.' then matches only a dot, not any character.
                String literal = String.valueOf(((Character) arg).charValue());
                Intrinsics.checkNotNullParameter(literal, "literal");
                String quote = Pattern.quote(literal);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            }
            case 3: {
                kotlin.text.MatchResult it = (kotlin.text.MatchResult) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                IntRange range = it.getRange();
                int start = range.getFirst();
                int end = range.getLast() + 1;
                // The match end is exclusive but the range end is inclusive, hence end - 1. A
                // match spanning 2 to 5 gives 2..4. The guard avoids the overflow end - 1 would
                // cause at Integer.MIN_VALUE, falling back to IntRange.Companion.getEMPTY().
                arg = end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
                return arg;
            }
            case 4: {
                kotlin.text.MatchResult it = (kotlin.text.MatchResult) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                IntRange range = it.getRange();
                int start = range.getFirst();
                // Same computation as kind 3. An empty match at index 3 has range 3..2, so end is
                // 3 and the result is 3..2 again, an empty range.
                int end = range.getLast() + 1;
                arg = end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
                return arg;
            }
            default: {
                CreationExtras initializer = (CreationExtras) arg;
                Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
                // The Application must be present in the creation extras; without it this branch
                // throws instead of building the view model.
                Object value = initializer.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                if (value == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                Application application = (Application) value;
                // createSavedStateHandle reads its own keys from the same extras, so the view
                // model gets the saved state for its owner.
                return new ContactsViewModel(application, SavedStateHandleSupport.createSavedStateHandle(initializer));
            }
        }
    }
}
