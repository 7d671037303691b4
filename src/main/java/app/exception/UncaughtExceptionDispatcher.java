/*
 * Forwards an exception to the Thread pre-handler, but only on API levels 26 and 27. It looks up
 * Thread's getUncaughtExceptionPreHandler by reflection once and caches the Method, or null, in
 * _preHandler. If calling that method yields an UncaughtExceptionHandler, the handler is given the
 * current thread and the exception.
 */
package app.exception;

import android.os.Build;

import j9.w_2;
import j9.x_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.context.a_2;
import coroutine.context.j_2;

public final class UncaughtExceptionDispatcher extends a_2 implements x_2 {
    // Holds this until the pre-handler getter has been looked up, then the Method or null
    private volatile Object _preHandler = this;

    public UncaughtExceptionDispatcher() {
        super(w_2.v);
    }

    public void k(j_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) return;
        Method methodToInvoke;
        Object obj = this._preHandler;
        if (obj != this) {
            methodToInvoke = (Method) obj;
        } else {
            try {
                methodToInvoke = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, since it is later invoked with a null
                // receiver.
                if (!Modifier.isPublic(methodToInvoke.getModifiers())
                        || !Modifier.isStatic(methodToInvoke.getModifiers())) {
                    methodToInvoke = null;
                }
            } catch (Throwable t) {
                methodToInvoke = null;
            }
            // A failed lookup is cached as null too, so later calls skip reflection and do
            // nothing.
            _preHandler = methodToInvoke;
        }
        Object result = methodToInvoke != null ? methodToInvoke.invoke(null) : null;
        Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler
                ? (Thread.UncaughtExceptionHandler) result : null;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
