/*
 * Holds one shared AppModule instance behind the static INSTANCE.
 */
package app.di;

import modules.AppModule;

public final class AppModuleHolder {
    public static final AppModuleHolder INSTANCE = new AppModuleHolder();
    public final AppModule provider = new AppModule();
}
