/*
 * Builds saved-state objects from a Parcel for six kinds chosen by an integer. Kind 0 reads a list
 * of values. Kinds 1 to 4 hand the parcel to the matching saved-state constructor. Any other kind
 * reads a nested parcelable, which must be null, and returns a shared empty saved state. The two
 * createFromParcel overloads differ only in the class loader they pass on, and newArray returns an
 * array of the type that matches the kind.
 */
package snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.p1_2;

import app.collect.PersistentListBuilder;
import app.collect.PersistentVector;

import o.ViewSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int i2) {
        this.kind = i2;
    }

    public static ParcelableStateList readStateList(Parcel parcel, ClassLoader classLoader) {
        // With no loader given, this class's own loader reads the list elements.
        if (classLoader == null) {
            classLoader = SavedStateCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // The parcel starts with an element count. A count of zero gives an empty list without
        // touching the persistent-vector builder.
        if (readInt == 0) {
            return new ParcelableStateList();
        }
        // Elements are read in order into a builder and frozen once at the end. For example, a
        // count of 3 reads three values.
        PersistentListBuilder builder = PersistentVector.EMPTY.builder();
        for (int i2 = 0; i2 < readInt; i2++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableStateList(builder.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This overload always passes a null class loader on.
        switch (this.kind) {
            case 0:
                return readStateList(parcel, null);
            case 1:
                return new androidx.fragment.app.b0_2(parcel, null);
            case 2:
                return new p1_2(parcel, null);
            case 3:
                return new k6.WidgetSavedState(parcel, null);
            case 4:
                return new ViewSavedState(parcel, null);
            default:
                // The default kind expects no super state. A null value returns the shared EMPTY
                // object, and anything else throws.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    return p4.SavedStateBase.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readStateList(parcel, classLoader);
            case 1:
                return new androidx.fragment.app.b0_2(parcel, classLoader);
            case 2:
                return new p1_2(parcel, classLoader);
            case 3:
                return new k6.WidgetSavedState(parcel, classLoader);
            case 4:
                return new ViewSavedState(parcel, classLoader);
            default:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return p4.SavedStateBase.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        // Array element types follow the same kind numbering as createFromParcel.
        switch (this.kind) {
            case 0:
                return new ParcelableStateList[i2];
            case 1:
                return new androidx.fragment.app.b0_2[i2];
            case 2:
                return new p1_2[i2];
            case 3:
                return new k6.WidgetSavedState[i2];
            case 4:
                return new ViewSavedState[i2];
            default:
                return new p4.SavedStateBase[i2];
        }
    }
}
