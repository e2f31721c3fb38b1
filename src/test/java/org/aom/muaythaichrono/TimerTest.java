/*
 * Drives the timer screen, its workout service and the session store together under Robolectric,
 * checking what a user would see. Each test enters times on the TimerFragment and presses its
 * buttons, then builds the service from the intent that Start recorded, so the service shares the
 * session held in the Glossary singleton and in the database. Most tests cancel the service's own
 * scheduler and call a TimerTickTask by hand, moving the STARTED event's time back to simulate
 * elapsed time, then read the title and text of the posted notification. The last two tests check
 * the time arithmetic and the database reader without pressing any buttons.
 */
package org.aom.muaythaichrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Vibrator;

import app.data.TabataDao;
import app.data.TimeEventDao;
import app.db.DatabaseHandle;
import app.fragments.TimerFragment;
import app.timer.TimerTickTask;
import app.timing.Glossary;
import app.timing.RoundTimer;
import app.timing.TimeEvent;
import app.timing.TimeFormat;
import database.DatabaseHelper;
import org.aom.muaythaichrono.service.TimerWorkoutService;
import session.SessionLoader;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    private MainActivity activity;
    private TimerFragment screen;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // Robolectric's player refuses a data source it has no media info for; giving every source
        // an empty MediaInfo lets the service's players prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.setupActivity(MainActivity.class);
        // The activity shows the TimerFragment as its content, so it is found under the content
        // view id.
        screen = (TimerFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        // The Glossary singleton outlives each test, so a session left in it would carry into the
        // next one.
        Glossary.getInstance().currentTimer = null;
    }

    /** Enters the times, presses Start and starts the service the way the system would. */
    private TimerWorkoutService start(String workMinutes, String workSeconds, String restSeconds) {
        screen.workMinutes.setText(workMinutes);
        screen.workSeconds.setText(workSeconds);
        screen.restSeconds.setText(restSeconds);
        // Under Robolectric the start request is only recorded; the next line turns the recorded
        // intent into a live service and runs its onCreate and onStartCommand.
        click(R.id.btn_start);
        return Robolectric.buildService(TimerWorkoutService.class, shadowOf(activity).getNextStartedService())
                .create().startCommand(0, 1).get();
    }

    /** Cancels the service's own scheduler and returns a tick for the test to call itself. */
    private TimerTickTask startTicking(TimerWorkoutService service) {
        // With the scheduler cancelled nothing ticks behind the test's back, so state changes
        // happen only when the test calls run.
        service.audio.timer.cancel();
        // The tick shares the service's audio object, so the players and timer it touches are the
        // service's own.
        return new TimerTickTask(service.audio);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String notificationText(String key) {
        // The service keeps a single notification under id 11; this throws if nothing has been
        // posted yet.
        return notifications.getNotification(11).extras.getString(key);
    }

    private static List<RoundTimer> storedSessions(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        // Reads rows back through the app's own DAO, so checks cover what was written to the
        // database, not the in-memory session.
        List<RoundTimer> sessions = new TabataDao(new DatabaseHandle(helper.getReadableDatabase())).getAllSessions();
        helper.close();
        return sessions;
    }

    @Test
    public void startStoresTheSessionAndRunsTheService() throws Exception {
        TimerWorkoutService service = start("1", "0", "10");
        RoundTimer session = Glossary.getInstance().currentTimer;
        RoundTimer stored = storedSessions(activity).get(0);
        assertEquals(session.id, stored.id);
        assertEquals(1, stored.minutes);
        assertEquals(10, stored.restSeconds);
        assertEquals(1, stored.events.size());
        assertEquals(TimeEvent.STARTED, stored.events.get(0).type);
        assertTrue(service.audio.musicPlayer.isPlaying());
        // The service's own scheduler ticks within about a second.
        for (int i = 0; i < 40 && notifications.getNotification(11) == null; i++) {
            // Polls for at most 40 × 100 ms, 4 s, so a slow first tick fails the test rather than
            // hanging it.
            Thread.sleep(100);
        }
        // Cancelled before the assertion so the real scheduler stops ticking once the test ends.
        service.audio.timer.cancel();
        assertEquals("Training: Work", notificationText(Notification.EXTRA_TITLE));
    }

    @Test
    public void ticksShowTheTimeAndSwitchPhases() {
        TimerWorkoutService service = start("1", "0", "10");
        TimerTickTask tick = startTicking(service);
        // A call that the player's state does not allow puts it in its error state, as on a device.
        shadowOf(service.audio.musicPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        RoundTimer session = Glossary.getInstance().currentTimer;
        // Moves the start 200 ms into the past: 59 800 ms remain of the 60 s work phase, shown as
        // 01:00.
        session.events.get(0).timeMillis = System.currentTimeMillis() - 200;
        tick.run();
        assertEquals("Training: Work", notificationText(Notification.EXTRA_TITLE));
        assertEquals("Time left 01:00, rounds 0", notificationText(Notification.EXTRA_TEXT));

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        screen.vibrateSwitch.setChecked(false);
        // Another 61 s back makes 61.2 s elapsed, past the 60 s work phase, so this tick switches
        // to rest.
        session.events.get(0).timeMillis -= 61_000;
        tick.run();
        assertFalse(session.isWork);
        // The switch adds no event; the single STARTED event's time must also match the stored
        // row.
        assertEquals(1, session.events.size());
        assertEquals(TimeEvent.STARTED, session.events.get(0).type);
        List<TimeEvent> stored = storedSessions(activity).get(0).events;
        assertEquals(1, stored.size());
        assertEquals(session.events.get(0).timeMillis, stored.get(0).timeMillis);
        assertTrue(service.audio.restPlayer.isPlaying());
        // The track that was playing starts again for the new phase.
        assertTrue(service.audio.musicPlayer.isPlaying());
        // Vibration was switched off before this phase change, so none starts.
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals("Training: Rest", notificationText(Notification.EXTRA_TITLE));

        screen.vibrateSwitch.setChecked(true);
        // 11 s more passes the 10 s rest, so the tick starts work again and counts one round done.
        session.events.get(0).timeMillis -= 11_000;
        tick.run();
        assertTrue(session.isWork);
        assertEquals(1, session.roundsDone);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Rounds done and the phase are saved to the row, not only kept in memory.
        RoundTimer row = storedSessions(activity).get(0);
        assertEquals(1, row.roundsDone);
        assertTrue(row.isWork);
        assertEquals("Time left 01:00, rounds 1", notificationText(Notification.EXTRA_TEXT));
    }

    @Test
    public void pauseAndResumeFollowTheMusicSetting() throws Exception {
        TimerWorkoutService service = start("1", "0", "10");
        TimerTickTask tick = startTicking(service);
        // These sleeps make each pause or resume fall on a later millisecond than the step before.
        Thread.sleep(2);
        click(R.id.btn_pause);
        tick.run();
        assertEquals("Paused", notificationText(Notification.EXTRA_TITLE));
        assertFalse(service.audio.musicPlayer.isPlaying());
        assertEquals("Resume", screen.pauseButton.getText().toString());

        Thread.sleep(2);
        click(R.id.btn_pause);
        tick.run();
        assertEquals("Training: Work", notificationText(Notification.EXTRA_TITLE));
        assertTrue(service.audio.musicPlayer.isPlaying());

        Thread.sleep(2);
        click(R.id.btn_pause);
        tick.run();
        // Music is turned off while paused, so the resume below must leave the track stopped.
        screen.musicSwitch.setChecked(false);
        Thread.sleep(2);
        click(R.id.btn_pause);
        tick.run();
        assertEquals("Training: Work", notificationText(Notification.EXTRA_TITLE));
        assertFalse(service.audio.musicPlayer.isPlaying());
    }

    @Test
    public void stopEndsMusicNotificationsAndScheduler() throws Exception {
        TimerWorkoutService service = start("1", "0", "10");
        TimerTickTask tick = startTicking(service);
        // The cancelled scheduler is swapped for a live Timer, so the final assertion shows that
        // stopping cancels whatever timer the audio holds.
        service.audio.timer = new Timer();
        tick.run();
        assertEquals(1, notifications.size());
        Thread.sleep(2);
        click(R.id.btn_stop);
        // Stop clears the in-memory session on the click itself, before any tick.
        assertNull(Glossary.getInstance().currentTimer);
        tick.run();
        assertFalse(service.audio.musicPlayer.isPlaying());
        assertEquals(0, notifications.size());
        // A cancelled java.util.Timer throws IllegalStateException when asked to schedule, which
        // proves stop cancelled it.
        assertThrows(IllegalStateException.class, () -> service.audio.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
    }

    @Test
    public void aTickWithNoTimerInMemoryGoesOnWithTheStoredSession() {
        TimerTickTask tick = startTicking(start("0", "30", "10"));
        // Drops the in-memory session; the tick must reload it from the database and keep showing
        // work.
        Glossary.getInstance().currentTimer = null;
        tick.run();
        assertEquals("Training: Work", notificationText(Notification.EXTRA_TITLE));
    }

    @Test
    public void anEmptyOrZeroWorkTimeStartsNothing() {
        screen.workSeconds.setText("0");
        click(R.id.btn_start);
        // The error is shown on the minutes field even though only seconds were entered.
        assertEquals("Set a work time", screen.workMinutes.getError().toString());
        assertNull(Glossary.getInstance().currentTimer);
        assertNull(shadowOf(activity).getNextStartedService());
        assertTrue(storedSessions(activity).isEmpty());
    }

    @Test
    public void timeLeftCountsOnlyRunningSpans() {
        RoundTimer timer = new RoundTimer();
        timer.minutes = 3;
        timer.restSeconds = 20;
        int[][] events = {{TimeEvent.STARTED, 1_000}, {TimeEvent.STOPPED, 11_000}, {TimeEvent.STARTED, 20_000},
                {TimeEvent.FINISHED, 25_000}, {TimeEvent.STARTED, 30_000}};
        for (int[] pair : events) {
            TimeEvent event = new TimeEvent(pair[0]);
            event.timeMillis = pair[1];
            // Inserting at index 0 leaves the list newest first, with the start at 30 000 ms at
            // its head.
            timer.events.add(0, event);
        }
        // 180500 less the 10 s and 5 s spans; the start after FINISHED counts nothing.
        assertEquals(165_500, timer.getRemainingTime());
        assertEquals("02:46", timer.formatTime());
        timer.isWork = false;
        // Rest counts the same spans: 20 000 + 500 − 15 000 gives 5 500 ms, shown as 00:06.
        assertEquals(5_500, timer.getRemainingTime());
        assertEquals("00:06", timer.formatTime());
        // Past the end of the phase it shows zero.
        timer.restSeconds = 10;
        // With 10 s of rest the sum is 10 500 − 15 000, below zero.
        assertEquals("00:00", timer.formatTime());
        // TimeFormat takes milliseconds: 171 000 ms is 2 min 51 s.
        assertEquals("02:51", TimeFormat.format(171_000));
    }

    @Test
    public void storedRowsReadBackByTheirRules() {
        DatabaseHelper helper = new DatabaseHelper(activity);
        ContentValues values = new ContentValues();
        values.put("work_min", 2);
        // is_work stored as 2 reads back as not work, so the reader does not treat every nonzero
        // value as true.
        values.put("is_work", 2);
        int id = (int) helper.getWritableDatabase().insert("Tabata", null, values);
        helper.close();
        RoundTimer row = storedSessions(activity).get(0);
        assertEquals(id, (int) row.id);
        assertFalse(row.isWork);
        // A session with no events is not running.
        assertNull(SessionLoader.loadActiveTimer(activity));
        // One STARTED event tied to the row's id is enough for the same session to load as active.
        TimeEventDao.insert(activity, new TimeEvent(TimeEvent.STARTED), id);
        assertEquals(id, (int) SessionLoader.loadActiveTimer(activity).id);
    }
}
