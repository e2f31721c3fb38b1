/*
 * Wraps one Android MediaPlayer in a public field that starts null.
 */
package app.timing;

import android.media.MediaPlayer;

public final class SoundPlayer {
  public MediaPlayer player;
}
