/*
 * Converts values to bytes and back with an Android Parcel: encode writes one value and marshals
 * the parcel, and decode unmarshals the bytes and reads the value back.
 */
package pigeon;

import android.os.Parcel;

/** The codec of the maps channels: values to bytes and back. */
public final class Pigeon {
    public static Pigeon codec() {
        return new Pigeon();
    }

    public byte[] encode(Object value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(value);
        return parcel.marshall();
    }

    public Object decode(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Unmarshalling leaves the position at the end of the data, so it must be reset before
        // reading.
        parcel.setDataPosition(0);
        return parcel.readValue(Pigeon.class.getClassLoader());
    }
}
