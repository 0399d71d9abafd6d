/*
 * Rebuilds a QuranVerse from a Parcel, reading fields in the exact order QuranVerse.writeToParcel
 * writes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates QuranVerse instances
 * from a Parcel.
 */
public final class RecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel in) {
		in.getClass();
		QuranVerse verse = new QuranVerse();
		verse.index = in.readInt();
		verse.title = in.readString();
		verse.label = in.readString();
		verse.subtitle = in.readString();
		verse.summary = in.readString();
		// The three ints come after the four strings, matching writeToParcel; reordering either
		// side shifts every later field.
		verse.width = in.readInt();
		verse.height = in.readInt();
		verse.flags = in.readInt();
		verse.note = in.readString();
		verse.extraOne = in.readString();
		verse.extraTwo = in.readString();
		verse.extraThree = in.readString();
		verse.extraFour = in.readString();
		return verse;
	}

	@Override
	public final Object[] newArray(final int size) {
		// Returns a typed QuranVerse array with every slot null.
		return new QuranVerse[size];
	}
}
