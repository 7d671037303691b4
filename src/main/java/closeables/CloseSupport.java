package closeables;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** The name under which the contact loaders call Kotlin's Closeable.use (closeFinally). */
public final class CloseSupport {
    private CloseSupport() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
