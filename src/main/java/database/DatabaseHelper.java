/*
 * Opens the app's workout database file at version 1 and creates its two tables the first time the
 * file is opened.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The workout database: one Tabata row per session and its start, stop and finish events.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // onCreate runs only when the file does not exist yet. A changed schema therefore never
        // reaches an existing database unless the version number rises and onUpgrade handles it.
        super(context, "muaythaichrono.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DatabaseContract.timerTable + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " work_min INTEGER, work_sec INTEGER, rest_min INTEGER, rest_sec INTEGER,"
                + " rounds_done INTEGER, is_work INTEGER)");
        // The event table has no key; item_id holds a Tabata row id, and no foreign-key constraint
        // is declared.
        db.execSQL("CREATE TABLE " + DatabaseContract.eventTable
                + " (item_id INTEGER, type INTEGER, time_millis INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
