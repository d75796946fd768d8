package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ConnectionResult. The field ids 1, 2 and 3 written by a() must match the
 * cases read in createFromParcel.
 */
public final class a implements Parcelable.Creator
{

    public a()
    {
    }

    /**
     * The value from f.b is passed back to f.k after all field writes, so those two calls bracket
     * fields 1 to 3.
     */
    static void a(ConnectionResult connectionresult, Parcel parcel, int flags)
    {
        int header = android.support.v4.app.f.b(parcel);
        android.support.v4.app.f.a(parcel, 1, connectionresult.a_3);
        android.support.v4.app.f.a(parcel, 2, connectionresult.a());
        android.support.v4.app.f.a(parcel, 3, connectionresult.b(), flags, false);
        android.support.v4.app.f.k(parcel, header);
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int statusCode = 0;
        int end = android.support.v4.app.f.a(parcel);
        PendingIntent pendingintent = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) 
        {
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits of the header select the field id.
            switch (0xffff & fieldHeader)
            {
            case 1:
                versionCode = android.support.v4.app.f.d(parcel, fieldHeader);
                break;

            case 2:
                statusCode = android.support.v4.app.f.d(parcel, fieldHeader);
                break;

            case 3:
                pendingintent = (PendingIntent)android.support.v4.app.f.a(parcel, fieldHeader, PendingIntent.CREATOR);
                break;

            default:
                // Ids other than 1 to 3 go to f.b instead of failing the read.
                android.support.v4.app.f.b(parcel, fieldHeader);
                break;
            }
        }
        // Ending anywhere but exactly at end throws instead of returning a result.
        if (parcel.dataPosition() != end)
        {
            throw new android.support.v4.app.i((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return new ConnectionResult(versionCode, statusCode, pendingintent);
        }
    }

    public final Object[] newArray(int size)
    {
        return new ConnectionResult[size];
    }
}
