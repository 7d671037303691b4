package modules;

import android.app.Application;

import app.di.AppComponent;
import app.di.InitLambda;

/**
 * Hands out the one app component of the Application, built by InitLambda.APP_PROVIDER on the
 * first call.
 */
public final class AppModule {
    private AppComponent instance;

    public final synchronized AppComponent instance(Application application) {
        if (instance == null) {
            instance = (AppComponent) InitLambda.APP_PROVIDER.invoke(application);
        }
        return instance;
    }
}
