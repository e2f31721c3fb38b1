/*
 * Stores TimeEvent rows in the event table, tied to a session through item_id. Reading uses a
 * DatabaseHandle that the caller opened and keeps open, while insert opens and closes its own
 * DatabaseHelper on each call, so callers can record an event without holding a database.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DatabaseHandle;
import app.timing.TimeEvent;

import database.DatabaseContract;
import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and stores the events of one workout session, keyed on the session's row id.
 */
public final class TimeEventDao {

    public static List<TimeEvent> getEvents(DatabaseHandle database, Integer itemId) {
        List<TimeEvent> events = new ArrayList<>();
        // The id is bound as a string, so a null itemId becomes "null". No ORDER BY is given, so
        // callers that need time order sort the list themselves, as SessionLoader does.
        Cursor cursor = database.handle.query(DatabaseContract.eventTable, new String[]{"type", "time_millis"},
                "item_id = ?", new String[]{"" + itemId}, null, null, null);
        while (cursor.moveToNext()) {
            // Columns are read by their position in the projection: 0 is type and 1 is
            // time_millis.
            TimeEvent event = new TimeEvent(cursor.getInt(0));
            event.timeMillis = cursor.getLong(1);
            events.add(event);
        }
        cursor.close();
        return events;
    }

    public static void insert(Context context, TimeEvent event, Integer itemId) {
        SQLiteOpenHelper helper = new DatabaseHelper(context);
        ContentValues values = new ContentValues();
        values.put("item_id", itemId);
        values.put("type", event.type);
        values.put("time_millis", event.timeMillis);
        helper.getWritableDatabase().insert(DatabaseContract.eventTable, null, values);
        // Closing the helper also closes the writable database it opened for this one insert.
        helper.close();
    }
}
