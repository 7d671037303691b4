/*
 * Sends banner and interstitial creation requests through a Parcel from Y(). Each method writes
 * the wrapper, name, version and extra wrapper in that order, calls X with code 2 or 3, and turns
 * the reply into a j5.a_2 with ContactLongClickListener.g. The two methods share one argument
 * layout and differ only in the code.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ta;

import f2.ContactLongClickListener;

public final class AdLoaderServiceProxy extends ta {
    public AdLoaderServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final j5.a_2 createBannerAdFor(j5.b_2 wrapper, String name, int version, j5.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        o5.b_2.c(parcel, extraWrapper);
        return ContactLongClickListener.g(X(parcel, 2));
    }

    public final j5.a_2 createInterstitialAdFor(j5.b_2 wrapper, String name, int version, j5.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        o5.b_2.c(parcel, extraWrapper);
        return ContactLongClickListener.g(X(parcel, 3));
    }
}
