/*
 * Rebuilds the running session from what TabataDao stores, so that pause and stop in TimerFragment
 * still find a session after the in-memory timer is gone.
 */
package session;

import android.content.Context;

import app.data.TabataDao;
import app.db.DatabaseHandle;
import app.timing.ReverseTimeComparator;
import app.timing.RoundTimer;
import app.timing.TimeEvent;

import database.DatabaseHelper;

import java.util.Collections;
import java.util.List;

public final class SessionLoader {

    /**
     * The newest stored session, unless it has no events or its latest one is FINISHED.
     */
    public static RoundTimer loadActiveTimer(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        // The helper closes right after reading, so the returned sessions and their events must
        // already be fully loaded.
        List<RoundTimer> sessions = new TabataDao(new DatabaseHandle(helper.getReadableDatabase())).getAllSessions();
        helper.close();
        if (sessions.isEmpty()) {
            return null;
        }
        // Index 0 is the newest only if getAllSessions returns sessions newest first.
        RoundTimer newest = sessions.get(0);
        // Sorts the session's own events list in place with ReverseTimeComparator, then treats
        // index 0 as the latest event.
        Collections.sort(newest.events, new ReverseTimeComparator());
        if (newest.events.isEmpty() || newest.events.get(0).type == TimeEvent.FINISHED) {
            return null;
        }
        return newest;
    }
}
