/*
 * Saves five values of a BottomSheetBehavior in a parcel on top of the parent view state, then
 * reads them back when the state is restored.
 */
package l9;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.g0_2;

import app.sheet.BottomSheetBehavior;

public final class b_2 extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<b_2> CREATOR = new g0_2(6);
    public final int v;
    public final int w;
    public final boolean x;
    public final boolean y;
    public final boolean z;

    /**
     * Values are read in the same order writeToParcel writes them: two ints, then three booleans
     * each stored as an int. Changing the order on one side breaks restore.
     */
    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        v = source.readInt();
        w = source.readInt();
        // Only 1 reads as true; 0 or any other stored int reads as false.
        x = source.readInt() == 1;
        y = source.readInt() == 1;
        z = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.v);
        dest.writeInt(this.w);
        dest.writeInt(this.x ? 1 : 0);
        dest.writeInt(this.y ? 1 : 0);
        dest.writeInt(this.z ? 1 : 0);
    }

    /**
     * Takes a snapshot of the behavior's current values. Each field maps to one behavior field, in
     * the same order the parcel uses.
     */
    public b_2(Parcelable superState, BottomSheetBehavior<?> behavior) {
        super(superState);
        this.v = behavior.g0;
        this.w = behavior.x;
        this.x = behavior.u;
        this.y = behavior.b0;
        this.z = behavior.c0;
    }
}
