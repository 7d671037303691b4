package app.support.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrefDelegates2 {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        // This single reference, at index 0, is the property passed on every read and write in
        // DelegatedRef mode 0.
        kotlin.jvm.internal.MutablePropertyReference0Impl reference = new kotlin.jvm.internal.MutablePropertyReference0Impl(PrefDelegates2.class, "delegateValue", "<v#0>", 0);
        kotlin.jvm.internal.Reflection.mutableProperty0(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public static final DelegatedRef wrapDelegate(PrefDelegate delegateProp) {
        Intrinsics.checkNotNullParameter(delegateProp, "delegateProp");
        // The state starts from the value currently stored in the preferences.
        kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(delegateProp.getValue(null, $$delegatedProperties[0]));
        return new DelegatedRef(state, delegateProp, 0);
    }
}
