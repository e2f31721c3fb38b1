/*
 * Reads and writes boolean flags in the default SharedPreferences under fully qualified keys.
 */
package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * On/off settings, such as PREF_MUSIC and PREF_VIBRATE; each is on until it is turned off.
 */
public final class PreferenceUtils {
    public static final String PREF_MUSIC = "org.aom.muaythaichrono.PREF_MUSIC";
    public static final String PREF_VIBRATE = "org.aom.muaythaichrono.PREF_VIBRATE";

    public static boolean isEnabled(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
    }

    public static void setEnabled(Context context, String key, boolean enabled) {
        // apply writes to disk in the background but changes the in-memory value at once, so an
        // isEnabled call right afterwards sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, enabled).apply();
    }
}
