/*
 * Rebuilds db_model objects from a Parcel through db_model's Parcel constructor and allocates
 * db_model arrays of the requested size.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.obbefen.muslim.database.db_model;

// Parcelable creator for db_model
public final class DbModelCreator
    implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return new db_model(parcel);
  }

  public Object[] newArray(int size) {
    return new db_model[size];
  }
}
