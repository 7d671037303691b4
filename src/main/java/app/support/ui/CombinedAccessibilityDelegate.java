package app.support.ui;

import android.view.View;

import accessibility.NodeInfoWrapper;
import checks.NullChecks;
import functions.BinaryFunction;
import viewsupport.AccessibilityDelegateBase;

// runs first before and second after the original delegate fills the node info
public final class CombinedAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BinaryFunction first;
    public final BinaryFunction second;

    public CombinedAccessibilityDelegate(BinaryFunction first, BinaryFunction second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // Only host is null-checked. A null info fails at info.info.
        NullChecks.checkNotNullParameter(host, "host");
        first.invoke(host, info);
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
        second.invoke(host, info);
    }
}
