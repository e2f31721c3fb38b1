/*
 * Each start command cancels any running java.util.Timer on the shared WorkoutAudio and schedules
 * a new TimerTickTask every second after a one-second delay. START_STICKY asks the system to
 * restart the service if it is killed.
 */
package org.aom.muaythaichrono.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.timer.TimerTickTask;
import app.timer.WorkoutAudio;

import java.util.Timer;

/**
 * Runs the workout: ticks TimerTickTask every second and starts the music of the first work phase.
 */
public class TimerWorkoutService extends Service {
    public WorkoutAudio audio;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (audio == null) {
            audio = new WorkoutAudio(this);
        }
        // Cancelling first keeps a repeated start from leaving two timers ticking.
        if (audio.timer != null) {
            audio.timer.cancel();
        }
        audio.timer = new Timer();
        audio.timer.schedule(new TimerTickTask(audio), 1000L, 1000L);
        audio.playMusic();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
