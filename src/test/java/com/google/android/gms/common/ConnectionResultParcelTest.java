/*
 * Checks ConnectionResult against the field layout that f writes. It covers a full write and read
 * through CREATOR, an object that carries an unknown field, and an object whose stated length ends
 * before its field does. Each test builds its own Parcel and rewinds it to 0 before reading,
 * because writing leaves the position at the end.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.f;
import android.support.v4.app.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionResultParcelTest {

    private static ConnectionResult roundTrip(ConnectionResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return (ConnectionResult) ConnectionResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void resultComesBackFromAParcel() {
        // The first result has no PendingIntent and the test expects null back; the second case
        // expects a real one to come back equal.
        ConnectionResult read = roundTrip(new ConnectionResult(3, 17, null));
        assertEquals(3, read.a_3);
        assertEquals(17, read.a());
        assertNull(read.b());

        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        ConnectionResult withIntent = roundTrip(new ConnectionResult(1, 4, intent));
        assertEquals(1, withIntent.a_3);
        assertEquals(4, withIntent.a());
        assertEquals(intent, withIntent.b());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // Layout traced: position 0 holds the length int, field 9 fills 4 to 16 (header, length 4,
        // then 555), field 2 fills 16 to 28, and k writes 28 - 4 = 24 at 0.
        int header = f.b(parcel);
        f.a(parcel, 9, 555);
        f.a(parcel, 2, 8);
        f.k(parcel, header);
        parcel.setDataPosition(0);

        ConnectionResult read = (ConnectionResult) ConnectionResult.CREATOR.createFromParcel(parcel);
        assertEquals(8, read.a());
        assertEquals(0, read.a_3);
    }

    @Test
    public void readPastTheObjectsEndThrows() {
        Parcel parcel = Parcel.obtain();
        int header = f.b(parcel);
        f.a(parcel, 1, 5);
        f.k(parcel, header);
        // The object now claims only the field's header int, so reading the field runs past it.
        parcel.setDataPosition(0);
        // Position 0 now holds 4, so the object ends at 4 + 4 = 8, while field 1 runs from 4 to
        // 16.
        parcel.writeInt(4);
        parcel.setDataPosition(0);

        assertThrows(i.class, () -> ConnectionResult.CREATOR.createFromParcel(parcel));
    }
}
