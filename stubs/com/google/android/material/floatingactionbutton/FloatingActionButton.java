/*
 * Stand-in for Material Components' floating action button, with the short names the app's code
 * uses, which the served Material library lacks: an ImageButton of a given size with the compat
 * padding flag p, and b_2, which ties a shadow delegate to its button.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** The button's size in pixels. */
    public int sizeDimension;
    /** Whether the button adds padding for its shadow. */
    public boolean p;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * Returns the bare field, 0 unless set; Material derives it from the size setting.
     */
    public int getSizeDimension() {
        return sizeDimension;
    }

    public static class b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this$0 = button;
        }
    }
}
