/*
 * A one-argument Kotlin lambda whose argument is the caller's continuation. It suspends until the
 * component's shared flow yields its first non-null value and returns that value.
 */
package app.share;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * What the enter-transition gate of the fragment waits for, as a suspend function (invoked with
 * its continuation): the first text built for the screen. The completion is unused, as in every
 * newly made suspend lambda.
 */
public final class ShareTextUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ShareTextFragment fragment;

    public ShareTextUpdater(ShareTextFragment fragment, Continuation completion) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object continuation) {
        // If the flow only ever holds null, the caller stays suspended; once a value arrives,
        // first stops collecting.
        return FlowKt.first(FlowKt.filterNotNull(fragment.getShareTextComponent().viewModel.shared), (Continuation) continuation);
    }
}
