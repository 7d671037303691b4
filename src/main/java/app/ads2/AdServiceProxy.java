/*
 * Builds a Parcel from Y() for each ad kind and hands it to X with its own code: 2 for banner, 8
 * for interstitial, 4 for native and 7 for rewarded. Each reply is converted with
 * ContactLongClickListener.g. Every call starts with the wrapper and the name, so the layouts
 * differ only after that.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ta;

import f2.ContactLongClickListener;

public final class AdServiceProxy extends ta {
    public AdServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    /**
     * Unlike createInterstitialAd, banner and native write no extra wrapper after the version.
     */
    public final j5.a_2 createBannerAd(j5.b_2 wrapper, String name, int version) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return ContactLongClickListener.g(X(parcel, 2));
    }

    public final j5.a_2 createInterstitialAd(j5.b_2 wrapper, String name, int version, j5.b_2 extraWrapper) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        o5.b_2.c(parcel, extraWrapper);
        return ContactLongClickListener.g(X(parcel, 8));
    }

    public final j5.a_2 createNativeAd(j5.b_2 wrapper, String name, int version) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return ContactLongClickListener.g(X(parcel, 4));
    }

    public final j5.a_2 createRewardedAd(j5.b_2 wrapper, String name, boolean flag, long longValue) throws RemoteException {
        Parcel parcel = Y();
        o5.b_2.c(parcel, wrapper);
        parcel.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long, so the
        // reading side must take them in that order.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(longValue);
        return ContactLongClickListener.g(X(parcel, 7));
    }
}
