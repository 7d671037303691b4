package app.support.ui;

public abstract class PrefDelegates2 {
    public static final f9.f_2[] $$delegatedProperties;

    static {
        f9.f_2[] properties = new f9.f_2[1];
        // This single reference, at index 0, is the property passed on every read and write in
        // DelegatedRef mode 0.
        z8.i_2 reference = new z8.i_2(PrefDelegates2.class, "delegateValue", "<v#0>");
        z8.r_2.a.getClass();
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public static final DelegatedRef wrapDelegate(PrefDelegate delegateProp) {
        h6.c_2.p(delegateProp, "delegateProp");
        // The state starts from the value currently stored in the preferences.
        m9.r1_2 state = m9.e1_2.b(delegateProp.b(null, $$delegatedProperties[0]));
        return new DelegatedRef(state, delegateProp, 0);
    }
}
