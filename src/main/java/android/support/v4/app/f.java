package android.support.v4.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads objects in a Parcel as a list of fields. An object starts with an int that
 * holds the byte length of its fields. Each field is a header int, whose low 16 bits are its id,
 * then an int with the byte length of its value, then the value; a length of 0 marks a null
 * Parcelable. Readers take the header and pass it on, so a field can be read or skipped.
 */
public final class f {

    private f() {
    }

    /** Opens an object; the returned position goes to k once its fields are written. */
    public static int b(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes what was opened at start by writing, in the int before it, the bytes since. */
    public static void k(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Reads an object's opening and returns the position where its fields end. */
    public static int a(Parcel parcel) {
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        if (length < 0 || start + length > parcel.dataSize()) {
            throw new i("Bad object length " + length, parcel);
        }
        return start + length;
    }

    public static void a(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** Writes a Parcelable field; a null is written only when writeNull is set. */
    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
                parcel.writeInt(0);
            }
            return;
        }
        parcel.writeInt(id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        k(parcel, start);
    }

    public static int d(Parcel parcel, int header) {
        int length = parcel.readInt();
        if (length != 4) {
            throw new i("Field " + (header & 0xffff) + " is not an int", parcel);
        }
        return parcel.readInt();
    }

    /** Reads a Parcelable field; null where a null was written. */
    public static Object a(Parcel parcel, int header, Parcelable.Creator creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + length);
        return value;
    }

    /** Skips a field whose header has been read. */
    public static void b(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
