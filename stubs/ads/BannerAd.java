/*
 * Stand-in for the ad network's banner, which is not rebuilt here: it takes the ad unit id and
 * shows no ad.
 */
package ads;

import android.app.Activity;

public final class BannerAd {

    public static void load(Activity activity, String adUnitId) {
    }
}
