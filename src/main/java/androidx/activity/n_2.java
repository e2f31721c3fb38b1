package androidx.activity;

import java.util.Locale;

public final class n_2 {

    /**
     * The time as minutes and seconds, e.g. 171000 gives "02:51".
     */
    public static String k(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
