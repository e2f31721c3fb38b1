/*
 * Formats elapsed milliseconds as minutes and seconds.
 */
package app.timing;

import java.util.Locale;

public final class TimeFormat {

    /**
     * The time as minutes and seconds, e.g. 171000 gives "02:51".
     */
    public static String format(long millis) {
        // Minutes are not wrapped at 60 and leftover milliseconds are dropped, so 3,600,000 gives
        // "60:00" and 1,999 gives "00:01".
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
