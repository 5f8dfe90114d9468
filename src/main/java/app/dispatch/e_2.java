/*
 * Parcelable creator that rebuilds ComplicationText objects from a Parcel, passing null as the
 * second constructor argument, and makes typed arrays of them.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new ComplicationText(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplicationText[size];
    }
}
