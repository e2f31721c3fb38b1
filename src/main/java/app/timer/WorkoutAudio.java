package app.timer;

import android.media.AudioManager;
import android.media.MediaPlayer;

import prefs.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import org.aom.muaythaichrono.R;
import org.aom.muaythaichrono.service.TimerWorkoutService;

/**
 * Holds the rest cue, a randomly chosen music track, and the paused flag that TimerTickTask reads
 * and sets.
 */
public final class WorkoutAudio {
    public MediaPlayer musicPlayer;
    public TimerWorkoutService service;
    public Timer timer = null;

    public MediaPlayer restPlayer;
    public boolean paused = false;

    public WorkoutAudio(TimerWorkoutService service) {
        this.service = service;
        restPlayer = MediaPlayer.create(service, R.raw.sound_rest);
        restPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        restPlayer.setLooping(false);
        loadRandomMusic();
    }

    public final void loadRandomMusic() {
        TimerWorkoutService context = this.service;
        Random randomGenerator = new Random();
        // The bound is the list size, which is always 4, so the index is 0 to 3.
        int randomIndex = randomGenerator.nextInt(getMusicTracks().size());
        musicPlayer = MediaPlayer.create(context, getMusicTracks().get(randomIndex));
        musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        musicPlayer.setLooping(false);
    }

    /**
     * Only a playing player is stopped, and it is prepared again so that start plays it from the
     * beginning. IllegalStateException and IOException are swallowed so callers need no checks.
     */
    public static void stopPlayer(MediaPlayer player) {
        try {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.prepare();
            }
        } catch (IllegalStateException | IOException e) {
            e.getMessage();
        }
    }

    public static ArrayList<Integer> getMusicTracks() {
        ArrayList<Integer> resourcesIds = new ArrayList<>();
        resourcesIds.add(R.raw.music_sarama_round_1);
        resourcesIds.add(R.raw.music_sarama_round_2);
        resourcesIds.add(R.raw.music_wai_khru_ram_muay);
        resourcesIds.add(R.raw.music_wai_khru_ram_muay_2);
        return resourcesIds;
    }

    public final void playMusic() {
        try {
            WorkoutAudio.stopPlayer(musicPlayer);
            // The current track is stopped even when music is disabled.
            if(PreferenceUtils.isEnabled(service, PreferenceUtils.PREF_MUSIC))    {
                // When a track ends, a new random track replaces musicPlayer and the ended one is
                // released. The new one is not started until the next playMusic call.
                musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        loadRandomMusic();
                        mediaPlayer.release();
                    }
                });
                musicPlayer.start();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
