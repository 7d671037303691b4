/*
 * Adapts a reading function to Parcelable.Creator. createFromParcel hands the parcel to reader,
 * and newArray builds a typed array from type. readOptional and readList let a reader pull nested
 * rows through another creator, so the parcel must hold exactly what the matching writer wrote, in
 * the same order.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The Parcelable.Creator of one contacts class: reader reads the fields in the order that class's
 * writeToParcel writes them.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> type;
    private final Function1<Parcel, T> reader;

    public ParcelCreator(Class<T> type, Function1<Parcel, T> reader) {
        this.type = type;
        this.reader = reader;
    }

    @Override
    public T createFromParcel(Parcel in) {
        return reader.invoke(in);
    }

    @Override
    public T[] newArray(int size) {
        // Array.newInstance creates a real array of type, so the unchecked cast to T[] holds at
        // runtime.
        return (T[]) Array.newInstance(type, size);
    }

    /** A row written after a 0/1 presence flag, or null for 0. */
    public static <R> R readOptional(Parcel in, Parcelable.Creator<R> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** A count followed by that many rows. */
    public static <R> List<R> readList(Parcel in, Parcelable.Creator<R> creator) {
        // A negative count makes the ArrayList constructor throw, and zero gives an empty list.
        int size = in.readInt();
        ArrayList<R> rows = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            rows.add(creator.createFromParcel(in));
        }
        return rows;
    }
}
