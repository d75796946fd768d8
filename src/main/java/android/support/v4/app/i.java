package android.support.v4.app;

import android.os.Parcel;

/**
 * Thrown when a parcel does not hold the object that is read from it.
 */
public class i extends RuntimeException {

    public i(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
