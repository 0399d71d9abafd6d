/*
 * Unparcels one record through QuranVerse.CREATOR when built, so the parcel must be positioned at
 * that record's start; the result is held in record.
 */
package app.obbefen.muslim.database;

import android.os.Parcel;

import app.model.QuranVerse;

/**
 * The database record as DbModelCreator rebuilds it from a Parcel: the record app.model.QuranVerse
 * writes (an int, four strings, three ints, five strings), read back by its RecordCreator.
 */
public final class db_model {
    public final QuranVerse record;

    public db_model(Parcel parcel) {
        record = (QuranVerse) QuranVerse.CREATOR.createFromParcel(parcel);
    }
}
