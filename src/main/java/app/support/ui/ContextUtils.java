/*
 * Static Android helpers that find an Activity, Context or FragmentManager from a
 * ComponentCallbacks, read app facts (label, debuggable flag, granted permissions, an MD5 device
 * hash) and walk exception cause chains. rethrowIfDebug, deviceHash and the receiver checks pass
 * failures through rethrow, which throws any Throwable unchanged, checked or not.
 * resolveAttributeValue writes into the shared tempTypedValue, so every caller uses the same
 * buffer. failureResult builds a failed kotlin Result that holds a ResultException.
 */
package app.support.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.TypedValue;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collection;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextUtils {
    /**
     * Shared mutable buffer reused by every resolveAttributeValue call. Each call overwrites its
     * fields, so read data before the next resolve and keep no reference to the object.
     */
    public static final TypedValue tempTypedValue = new TypedValue();

    /**
     * Throws t only when the app carries the debuggable flag. In other builds it returns normally
     * and t is dropped. A null context fails the receiver check, and that error is passed on
     * through rethrow.
     */
    public static final void rethrowIfDebug(Context $this$rethrowIfDebug, Throwable t) {
        try {
            Intrinsics.checkNotNullParameter($this$rethrowIfDebug, "<this>");
        } catch (Throwable th) {
            throw rethrow(th);
        }
        if (isDebuggable($this$rethrowIfDebug)) {
            throw rethrow(t);
        }
    }

    /**
     * Wraps a ResultException carrying message in the value returned by ResultKt.createFailure.
     */
    public static final Object failureResult(String message) {
        return ResultKt.createFailure(new ResultException(message));
    }

    /**
     * An Activity is returned as is and a Fragment goes through its requireActivity. Anything else throws
     * IllegalStateException.
     */
    public static final androidx.activity.ComponentActivity requireActivity(ComponentCallbacks $this$requireActivity) {
        Intrinsics.checkNotNullParameter($this$requireActivity, "<this>");
        Object object;
        if ($this$requireActivity instanceof Activity) {
            // An Activity that is not a ComponentActivity fails this cast with ClassCastException.
            object = (androidx.activity.ComponentActivity) $this$requireActivity;
        } else if ($this$requireActivity instanceof androidx.fragment.app.Fragment) {
            object = ((androidx.fragment.app.Fragment) $this$requireActivity).requireActivity();
        } else {
            throw new IllegalStateException(("Can't find activity for " + $this$requireActivity).toString());
        }
        return (androidx.activity.ComponentActivity) object;
    }

    /**
     * Same lookup as requireActivity, but it also accepts an Application and uses requireContext for a Fragment.
     */
    public static final Context requireContext(ComponentCallbacks $this$requireContext) {
        Intrinsics.checkNotNullParameter($this$requireContext, "<this>");
        Object object;
        // Activity and Application are Contexts and are returned as they are. Other
        // ComponentCallbacks, such as a Service, fall through to the exception.
        if ($this$requireContext instanceof Activity) {
            object = (Context) $this$requireContext;
        } else if ($this$requireContext instanceof androidx.fragment.app.Fragment) {
            object = ((androidx.fragment.app.Fragment) $this$requireContext).requireContext();
        } else if ($this$requireContext instanceof Application) {
            object = (Context) $this$requireContext;
        } else {
            throw new IllegalStateException(("Can't find context for " + $this$requireContext).toString());
        }
        return (Context) object;
    }

    /**
     * A FragmentActivity gives its support fragment manager and a Fragment its child fragment manager.
     * Anything else throws.
     */
    public static final androidx.fragment.app.FragmentManager requireFragmentManager(ComponentCallbacks $this$requireFragmentManager) {
        Intrinsics.checkNotNullParameter($this$requireFragmentManager, "<this>");
        Object object;
        // FragmentActivity is tested first. A Fragment gets its child manager, not the manager it
        // is attached to, so fragments added through it nest inside that fragment.
        if ($this$requireFragmentManager instanceof androidx.fragment.app.FragmentActivity) {
            object = ((androidx.fragment.app.FragmentActivity) $this$requireFragmentManager).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(object, "getSupportFragmentManager(...)");
        } else if ($this$requireFragmentManager instanceof androidx.fragment.app.Fragment) {
            object = ((androidx.fragment.app.Fragment) $this$requireFragmentManager).getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(object, "getChildFragmentManager(...)");
        } else {
            throw new IllegalStateException(("Can't find fragment manager for " + $this$requireFragmentManager).toString());
        }
        return (androidx.fragment.app.FragmentManager) object;
    }

    /**
     * Recurses through getCause until a throwable has no cause or reports itself as its own cause.
     * Example: A caused by B caused by C returns C, and an exception without a cause returns
     * itself.
     */
    public static final Throwable rootCause(Throwable $this$rootCause) {
        Throwable cause = $this$rootCause.getCause();
        return (Intrinsics.areEqual(cause, $this$rootCause) || cause == null) ? $this$rootCause : rootCause(cause);
    }

    /**
     * Prefers the label loaded through the PackageManager. It falls back to the package name when
     * the ApplicationInfo or the loaded label is null, so the result is never null.
     */
    public static final String appLabel(Context $this$appLabel) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter($this$appLabel, "<this>");
        PackageItemInfo applicationInfo = $this$appLabel.getApplicationInfo();
        String label = (applicationInfo == null || (charSequence = applicationInfo.loadLabel($this$appLabel.getPackageManager())) == null) ? null : charSequence.toString();
        if (label != null) {
            return label;
        }
        String packageName = $this$appLabel.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    /**
     * Resolves attributeId against the context's theme with references followed, then returns the
     * raw data field of tempTypedValue. What that int means (colour, dimension, flags) depends on
     * the attribute's type.
     */
    public static final int resolveAttributeValue(Context context, int attributeId) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = tempTypedValue;
        theme.resolveAttribute(attributeId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Hashes the device's ANDROID_ID with MD5 and renders each of the 16 digest bytes as two
     * uppercase hex digits through HEX_FORMATTER, giving 32 characters. A missing ID hashes the
     * fixed text "emulator", so every device without an ID gets the same hash. Checked exceptions
     * such as NoSuchAlgorithmException leave through rethrow.
     */
    public static final String deviceHash(Context $this$deviceHash) {
        try {
            Intrinsics.checkNotNullParameter($this$deviceHash, "<this>");
            MessageDigest digest = MessageDigest.getInstance("md5");
            String androidId = Settings.Secure.getString($this$deviceHash.getContentResolver(), "android_id");
            if (androidId == null) {
                androidId = "emulator";
            }
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] hashBytes = digest.digest(androidId.getBytes(charset));
            Intrinsics.checkNotNullExpressionValue(hashBytes, "digest(...)");

            kotlin.jvm.functions.Function1 transform = StatusBarStyler.HEX_FORMATTER;
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;
            for (byte b : hashBytes) {
                ++count;
                if (count > 1) {
                    builder.append((CharSequence) "");
                }
                builder.append((CharSequence) transform.invoke(Byte.valueOf(b)));
            }
            builder.append((CharSequence) "");
            String hash = builder.toString();
            Intrinsics.checkNotNullExpressionValue(hash, "toString(...)");
            return hash;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Copies perms to a list and checks each entry with ContextCompat.checkSelfPermission,
     * returning false at the first one that is not granted. An empty collection returns true. Each
     * entry is cast to String as it is read.
     */
    public static final boolean hasPermissions(Context $this$hasPermissions, Collection perms) {
        Intrinsics.checkNotNullParameter($this$hasPermissions, "<this>");
        Intrinsics.checkNotNullParameter(perms, "perms");
        for (String perm : (Iterable<String>) CollectionsKt.toList(perms)) {
            if (ContextCompat.checkSelfPermission($this$hasPermissions, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Any nonzero result means a
     * debuggable build.
     */
    public static final boolean isDebuggable(Context $this$isDebuggable) {
        return ($this$isDebuggable.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Throws exception as unchecked by casting to the type parameter, which is erased at run time,
     * so checked exceptions pass through without wrapping. The RuntimeException return type only
     * lets callers write throw rethrow(t); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
