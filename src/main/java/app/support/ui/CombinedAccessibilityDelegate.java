package app.support.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// runs first before and second after the original delegate fills the node info
public final class CombinedAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Function2 first;
    public final Function2 second;

    public CombinedAccessibilityDelegate(Function2 first, Function2 second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Only host is null-checked. A null info fails in first, or else in the super call at info.unwrap().
        Intrinsics.checkNotNullParameter(host, "host");
        first.invoke(host, info);
        super.onInitializeAccessibilityNodeInfo(host, info);
        second.invoke(host, info);
    }
}
