/*
 * Passed to DAO reads; whoever opens the wrapped database also closes it.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds an open database for the DAOs.
 */
public final class DatabaseHandle {
    public SQLiteDatabase handle;

    public DatabaseHandle(SQLiteDatabase handle) {
        this.handle = handle;
    }
}
