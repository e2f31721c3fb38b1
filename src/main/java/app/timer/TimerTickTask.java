/*
 * Runs on each tick of the Timer held by WorkoutAudio and keeps audio, stored state and a
 * notification in step with the current RoundTimer, which comes from Glossary or is reloaded
 * through SessionLoader. During work it pauses or resumes music to follow the timer's pause state.
 * When remaining time reaches zero it replaces the timer's events with a fresh start event,
 * switches between work and rest, saves the round count when work begins again, vibrates and plays
 * the rest sound. It then refreshes notification 11 with the time and rounds. Once no timer can be
 * found, it stops music, cancels notifications and cancels the scheduling Timer.
 */
package app.timer;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Vibrator;

import app.data.TimeEventDao;

import app.timing.Glossary;
import app.timing.ReverseTimeOrder;
import app.timing.RoundTimer;
import app.timing.TimeEvent;

import notification.NotificationHelper;

import prefs.PreferenceUtils;

import database.DatabaseContract;
import database.DatabaseHelper;

import session.SessionLoader;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.aom.muaythaichrono.MDAplication;
import org.aom.muaythaichrono.R;

/**
 * Keeps no state of its own; all mutable state lives in the shared WorkoutAudio and in Glossary's
 * current timer.
 */
public final class TimerTickTask extends TimerTask {
    public final WorkoutAudio controller;

    public TimerTickTask(WorkoutAudio controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        WorkoutAudio audio = this.controller;
        // Falls back to the stored session when no timer is cached; null after this means there is
        // no active workout.
        RoundTimer roundTimer = Glossary.getInstance().currentTimer;
        if (roundTimer == null) {
            roundTimer = SessionLoader.loadActiveTimer(audio.service);
        }
        // The audio.paused flag stops pause or start from being called again on every tick. Music
        // follows pausing only during work; rest periods leave it untouched.
        if (roundTimer != null && roundTimer.isWork && roundTimer.isPaused() && !audio.paused) {
            audio.paused = true;
            try {
                audio.musicPlayer.pause();
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (roundTimer != null && roundTimer.isWork && !roundTimer.isPaused() && audio.paused) {
            audio.paused = false;
            try {
                // Resuming still respects the music preference, so the player stays silent if
                // music was switched off.
                if (PreferenceUtils.isEnabled(audio.service, PreferenceUtils.PREF_MUSIC)) {
                    audio.musicPlayer.start();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Testing <= 0 rather than == 0 also catches a tick that arrives after time has already
        // run out.
        if (roundTimer != null && roundTimer.getRemainingTime() <= 0L) {
            // Both the in-memory list and the stored rows for this timer id are cleared, so
            // afterwards the new STARTED event is the only event in either place.
            roundTimer.events.clear();
            SQLiteOpenHelper helper = new DatabaseHelper(audio.service);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                writableDatabase.delete(DatabaseContract.eventTable, "item_id = ?", new String[]{"" + roundTimer.id});
            } catch (Exception e) {
                e.getMessage();
            }
            helper.close();
            TimeEvent startEvent = new TimeEvent(TimeEvent.STARTED);
            TimeEventDao.insert(audio.service, startEvent, roundTimer.id);
            roundTimer.events.add(startEvent);
            // Switch between work and rest; a new round is counted when work begins again
            if (roundTimer.isWork ^= true) {
                // The XOR assignment toggles isWork and the if tests the new value. Going from
                // work to rest skips this block, while going from rest to work increments
                // roundsDone and stores it with is_work=1.
                roundTimer.roundsDone++;
                SQLiteOpenHelper timerHelper = new DatabaseHelper(audio.service);
                SQLiteDatabase timerDatabase = timerHelper.getWritableDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("rounds_done", roundTimer.roundsDone);
                    values.put("is_work", roundTimer.isWork ? 1 : 0);
                    timerDatabase.update(DatabaseContract.timerTable, values, "id = ?", new String[]{roundTimer.id.toString()});
                } catch (Exception e) {
                    e.getMessage();
                }
                timerHelper.close();
            }
            // Putting the timer back into Glossary lets later ticks reuse this instance when it
            // was loaded through SessionLoader.
            Glossary.getInstance().currentTimer = roundTimer;
            Context context = audio.service;
            // With the pattern {1000, 1000} and repeat -1, the device waits one second, then
            // vibrates for one second, once.
            if (PreferenceUtils.isEnabled(context, PreferenceUtils.PREF_VIBRATE)) {
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[]{1000L, 1000L}, -1);
            }
            try {
                // Rewinds the rest sound if it is still playing, so each switch plays it from the
                // start; playMusic then restarts the music the same way.
                WorkoutAudio.stopPlayer(audio.restPlayer);
                audio.restPlayer.start();
            } catch (Exception e) {
                e.getMessage();
            }
            audio.playMusic();
        }
        if (roundTimer != null) {
            String formattedTime = roundTimer.formatTime();
            // After sorting with ReverseTimeOrder, the element at index 0 is used as latestEvent.
            Collections.sort(roundTimer.events, new ReverseTimeOrder());
            TimeEvent latestEvent;
            if (roundTimer.events.size() > 0) {
                latestEvent = roundTimer.events.get(0);
            } else {
                // With no events, a placeholder of type 0 is used, which skips the notification
                // update below.
                latestEvent = new TimeEvent();
                latestEvent.type = 0;
                latestEvent.timeMillis = System.currentTimeMillis();
            }
            if (latestEvent.type != 0) {
                String title;
                if (roundTimer.isPaused()) {
                    title = audio.service.getString(R.string.notification_title_pause);
                } else if (roundTimer.isWork) {
                    Context context = audio.service;
                    title = context.getString(R.string.notification_title_active_extra, context.getString(R.string.work_time));
                } else {
                    Context context = audio.service;
                    title = context.getString(R.string.notification_title_active_extra, context.getString(R.string.rest_time));
                }
                NotificationHelper notificationHelper = MDAplication.instance.getNotificationHelper();
                String text = audio.service.getString(R.string.notification_time_rounds_text, formattedTime, "" + roundTimer.roundsDone);
                try {
                    Notification notification = notificationHelper.buildNotification(11, title, text);
                    // Id 11 is added to shownIds only once, so repeated ticks add no duplicates.
                    if (notificationHelper.indexOf(11) == -1) {
                        notificationHelper.shownIds.add(11);
                    }
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // Posting under the same id on every tick replaces the shown notification
                    // rather than adding new ones.
                    notificationHelper.manager.notify(11, notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no timer, music is stopped and every notification known to the helper is
            // cancelled.
            WorkoutAudio.stopPlayer(audio.musicPlayer);
            MDAplication.instance.getNotificationHelper().cancelAll();
        }
        WorkoutAudio current = this.controller;
        RoundTimer activeTimer = Glossary.getInstance().currentTimer;
        // The timer lookup is repeated. When neither Glossary nor the stored session yields a
        // timer, the scheduling Timer is cancelled and purged so that this task stops running.
        if ((activeTimer == null ? SessionLoader.loadActiveTimer(current.service) : activeTimer) == null) {
            WorkoutAudio owner = this.controller;
            Timer scheduler = owner.timer;
            // WorkoutAudio.timer starts as null, so it is checked before cancelling.
            if (scheduler != null) {
                scheduler.cancel();
                owner.timer.purge();
            }
        }
    }
}
