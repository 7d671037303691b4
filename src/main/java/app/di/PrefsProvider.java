/*
 * Lazy factory for AppComponentImpl storage. Kind 0 opens the backup_prefs file, kind 1 opens the
 * no_backup_prefs file, and any other kind builds a PermissionLabelProvider from the application.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.permission.PermissionLabelProvider;

import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public final Application application;
    public final int kind;

    public PrefsProvider(Application application, int kind) {
        super(0);
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getPrefs();
            case 1:
                return getPrefs();
            default:
                return new PermissionLabelProvider(this.application);
        }
    }

    /**
     * invoke reaches this only with kind 0 or 1. Here kind 0 selects backup_prefs and every other
     * kind selects no_backup_prefs. Android hands back one shared SharedPreferences object per
     * file name, so repeated calls return the same instance.
     */
    public final SharedPreferences getPrefs() {
        switch (this.kind) {
            case 0:
                Application application = this.application;
                Intrinsics.checkNotNullParameter(application, "<this>");
                // MODE_PRIVATE keeps the file readable only by this app's uid.
                SharedPreferences sharedPreferences = application.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            default:
                Application application2 = this.application;
                Intrinsics.checkNotNullParameter(application2, "<this>");
                SharedPreferences sharedPreferences2 = application2.getSharedPreferences("no_backup_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                return sharedPreferences2;
        }
    }
}
