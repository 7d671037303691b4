/*
 * Caches one app component, rebuilding it whenever a different Application is passed.
 */
package modules;

import android.app.Application;

import app.di.AppComponent;
import app.di.InitLambda;

/**
 * Hands out the one app component of the Application, built by InitLambda.APP_PROVIDER on the
 * first call (a test that starts a new Application gets a new one).
 */
public final class AppModule {
    private AppComponent instance;
    private Application application;

    public final synchronized AppComponent instance(Application application) {
        // Applications are compared by identity, so passing the same one again returns the cached
        // component; synchronized keeps two threads from building two components at once.
        if (instance == null || this.application != application) {
            instance = (AppComponent) InitLambda.APP_PROVIDER.invoke(application);
            this.application = application;
        }
        return instance;
    }
}
