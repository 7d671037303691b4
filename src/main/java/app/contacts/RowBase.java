/*
 * Shared Parcelable supertype that AddressRow, CompanyRow, EmailRow and NameRow extend; it adds no
 * members.
 */
package app.contacts;

import android.os.Parcelable;

public abstract class RowBase implements Parcelable {}
