/*
 * Wraps the Application as the Context other code reads; the constructor throws on null.
 */
package app.contacts;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;


public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.appContext = application;
    }
}
