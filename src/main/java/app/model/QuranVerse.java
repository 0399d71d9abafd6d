package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record; its fields are written to and read from
 * a Parcel in a fixed order.
 */
public final class QuranVerse implements Parcelable {
	/**
	 * Parcelable requires a public static CREATOR; RecordCreator rebuilds instances in the order
	 * written here.
	 */
	public static final RecordCreator CREATOR = new RecordCreator();
	public int index;
	public int width;
	public int height;
	public int flags;
	public String title, label, subtitle, summary, note, extraOne, extraTwo, extraThree, extraFour;

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Flattens this object into a Parcel.
	 *
	 * @param out The Parcel in which the object should be written.
	 */
	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
		out.getClass();
		// RecordCreator.createFromParcel mirrors this order; reordering either side assigns values
		// to the wrong fields.
		out.writeInt(index);
		out.writeString(title);
		out.writeString(label);
		out.writeString(subtitle);
		out.writeString(summary);
		out.writeInt(width);
		out.writeInt(height);
		// this.flags is the field; plain flags is the parameter.
		out.writeInt(this.flags);
		out.writeString(note);
		out.writeString(extraOne);
		out.writeString(extraTwo);
		out.writeString(extraThree);
		out.writeString(extraFour);
	}
}
