/*
 * Loads one Typeface from the app's assets and applies it to any number of TextViews.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public final class FontUtils {

    /**
     * Sets the font of the asset at assetPath on every view.
     */
    public static void applyFont(Context context, String assetPath, TextView... views) {
        // The typeface is created once per call and shared by every view.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }
}
