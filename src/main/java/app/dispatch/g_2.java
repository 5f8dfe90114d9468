/*
 * Parcelable creator that rebuilds ComplicationTextTemplate objects from a Parcel, passing null as
 * the second constructor argument, and makes typed arrays of them.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new ComplicationTextTemplate(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplicationTextTemplate[size];
    }
}
