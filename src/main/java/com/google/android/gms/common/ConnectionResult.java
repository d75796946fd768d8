package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a connection: a version code, a status code and an optional PendingIntent. It is
 * written to and read from a Parcel through its creator a.
 */
public final class ConnectionResult implements Parcelable {

    public static final Parcelable.Creator CREATOR = new a();

    final int a_3;
    private final int statusCode;
    private final PendingIntent pendingIntent;

    ConnectionResult(int versionCode, int statusCode, PendingIntent pendingIntent) {
        this.a_3 = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
    }

    public final int a() {
        return statusCode;
    }

    public final PendingIntent b() {
        return pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a.a(this, parcel, flags);
    }
}
