// Stand-in for a shrunk Parcelable creator (kind picks the class it makes; kind 6 the bottom sheet's saved state).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class g0_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return kind == 6 ? (T) new l9.b_2(source, loader) : null;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 6 ? new l9.b_2[size] : new Object[size]);
    }
}
