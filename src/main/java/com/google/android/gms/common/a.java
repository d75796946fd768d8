/*
 * Writes a ConnectionResult to a Parcel and rebuilds one from it. The write side stores three
 * numbered fields, and createFromParcel reads field headers until the end offset. Unknown field
 * numbers are handed on to be skipped, and a read that ends past the end offset throws instead of
 * building an object.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.f;
import android.support.v4.app.i;

public final class a implements Parcelable.Creator
{

    public a()
    {
    }

    /**
     * Field numbers 1 to 3 must match the case labels in createFromParcel; the header value taken
     * first is passed to f.k after the fields are written.
     */
    static void a(ConnectionResult connectionResult, Parcel parcel, int flags)
    {
        int header = f.b(parcel);
        f.a(parcel, 1, connectionResult.a_3);
        f.a(parcel, 2, connectionResult.a());
        f.a(parcel, 3, connectionResult.b(), flags, false);
        f.k(parcel, header);
    }

    public final Object createFromParcel(Parcel parcel)
    {
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for the
        // PendingIntent.
        int statusCode = 0;
        int end = f.a(parcel);
        PendingIntent pendingIntent = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) 
        {
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits of the header select the field, so field 3 is matched whatever
            // the upper bits hold.
            switch (0xffff & fieldHeader)
            {
            case 1:
                versionCode = f.d(parcel, fieldHeader);
                break;

            case 2:
                statusCode = f.d(parcel, fieldHeader);
                break;

            case 3:
                pendingIntent = (PendingIntent)f.a(parcel, fieldHeader, PendingIntent.CREATOR);
                break;

            // Unrecognised field numbers go to f.b with their header, so newer fields do not stop
            // the loop from reaching later known ones.
            default:
                f.b(parcel, fieldHeader);
                break;
            }
        }
        // A position past end means a field ran beyond its bounds, so the result is rejected
        // rather than built from misread data.
        if (parcel.dataPosition() != end)
        {
            throw new i("Overread allowed size end=" + end, parcel);
        } else
        {
            return new ConnectionResult(versionCode, statusCode, pendingIntent);
        }
    }

    public final Object[] newArray(int size)
    {
        return new ConnectionResult[size];
    }
}
