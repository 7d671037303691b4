/*
 * One Function0 type serves several callbacks, picked by kind, and target, arg1 and arg2 mean
 * different things for each kind. invoke returns the built ContactPermissionState for kind 0 and
 * Unit for every other kind, handing all other work to removeListener.
 */
package app.di;

import app.contacts.ContactPermissionState;
import app.contacts.ContextHolder;

import android.app.Application;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.r_2;

import base.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sync.SafeCollectJob;
import sync.SyncManager;

import widgets.BaseWidget;
import widgets.Widget;

import work.Action;

// Kind 0 builds the contact permission state, kinds 1 and 2 detach view tree listeners,
// any other kind starts a job on the sync manager's scope.
public final class ListenerRemover extends Lambda implements Function0 {
    public final Object arg1;
    public final Object arg2;
    public final int kind;
    public final Object target;

    public ListenerRemover(Object target, Object arg1, Object arg2, int i) {
        super(0);
        this.kind = i;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Here target is passed on as the r_2 object, arg1 is the Application wrapped in a
                // ContextHolder, and arg2 is the component whose permissionsManager is reused.
                return new ContactPermissionState((r_2) this.target, new ContextHolder((Application) this.arg1), ((AppComponentImpl) this.arg2).permissionsManager);
            case 1:
                removeListener();
                return unit;
            case 2:
                removeListener();
                return unit;
            default:
                removeListener();
                return unit;
        }
    }

    /**
     * invoke calls this only for kinds other than 0. Any kind that is not 1 or 2 takes the sync
     * job path.
     */
    public final void removeListener() {
        ViewTreeObserver viewTreeObserver = null;
        switch (this.kind) {
            case 1:
                BaseWidget widget = (Widget) this.target;
                // Restores the widget view's full opacity before the listener is detached.
                widget.view.setAlpha(1.0f);
                ViewTreeObserver it = (ViewTreeObserver) this.arg1;
                // A ViewTreeObserver that is no longer alive throws on removal. So the stored
                // observer is used only while alive, and otherwise the view's current observer is
                // taken.
                if (it.isAlive()) {
                    viewTreeObserver = it;
                }
                ViewTreeObserver observer = viewTreeObserver != null ? viewTreeObserver : widget.view.getViewTreeObserver();
                observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this.arg2);
                return;
            case 2:
                // Uses the same fallback as kind 1 with the roles swapped: target holds the
                // observer, arg1 holds the view, and the listener is a global layout listener.
                ViewTreeObserver it2 = (ViewTreeObserver) this.target;
                if (it2.isAlive()) {
                    viewTreeObserver = it2;
                }
                (viewTreeObserver != null ? viewTreeObserver : ((View) this.arg1).getViewTreeObserver()).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.arg2);
                return;
            default:
                // arg1 is the Action and arg2 the Function0 that SafeCollectJob receives together
                // with the manager.
                SyncManager syncManager = (SyncManager) this.target;
                com.bumptech.glide.c_2.M(syncManager.scope, null, null, new SafeCollectJob((Action) this.arg1, syncManager, (Function0) this.arg2, null), 3);
                return;
        }
    }
}
