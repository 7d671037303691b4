/*
 * A no-argument Kotlin lambda that, when invoked, reads the fragment's data ids through its
 * delegated property and builds the share-text component for that fragment from them as a set.
 */
package app.share;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

/**
 * Builds the {@link ShareTextComponent} from the fragment's data ids.
 */
public final class ShareTextComponentFactory extends Lambda implements Function0 {
	public ShareTextComponentFactory(Object fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final Object fragment;

	@Override
	public final Object invoke() {
		// The stored object must be a ShareTextFragment; anything else fails here with
		// ClassCastException.
		ShareTextFragment shareFragment = (ShareTextFragment) this.fragment;
		KProperty prop = ShareTextFragment.properties[0];

		// Reads the dataIds delegate through descriptor 0, the only entry in properties.
		ArrayList dataIds = (ArrayList) shareFragment.dataIds.getValue(shareFragment, prop);

		// Converted to a Set, so duplicate ids collapse before the component receives them.
		Set ids = CollectionsKt.toSet(dataIds);
		return new ShareTextComponent(shareFragment, ids);
	}
}
