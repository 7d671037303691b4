package app.contacts;

import android.app.Application;
import android.content.Context;

import runtime.RuntimeChecks;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Application application) {
        RuntimeChecks.requireParameter(application, "context");
        this.appContext = application;
    }
}
