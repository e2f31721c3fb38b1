/*
 * Stand-in for Material Components' elevation helper of the floating action button, under the
 * short names the app's code uses, which the served Material library lacks. r is the button, s its
 * shadow delegate, b whether the button keeps a minimum touch size, d the elevation, e the
 * hovered or focused and f the pressed translation Z, y the interpolator of the animations; D to I
 * are the drawable states that the elevation follows.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.AccelerateDecelerateInterpolator;

public abstract class d_2 {
    public static final int[] D = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_hovered, android.R.attr.state_focused,
            android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] H = {android.R.attr.state_enabled};
    public static final int[] I = {};

    public final FloatingActionButton r;
    public final FloatingActionButton.b_2 s;
    public boolean b;
    public float d;
    public float e;
    public float f;
    public TimeInterpolator y = new AccelerateDecelerateInterpolator();

    public d_2(FloatingActionButton r, FloatingActionButton.b_2 s) {
        this.r = r;
        this.s = s;
    }

    public abstract float e();

    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void m();

    public abstract void g();

    public abstract void l();

    public abstract void i(int[] drawableState);

    public abstract void h();

    /**
     * The room the shadow needs on each side: the elevation plus the pressed translation.
     */
    public void f(Rect rect) {
        // Ignores b and the button's p flag and pads every side alike; Material's helper also
        // widens for a minimum touch size and pads top and bottom more.
        int inset = (int) Math.ceil(e() + f);
        rect.set(inset, inset, inset, inset);
    }

    /**
     * Gives the button the padding of f(Rect).
     */
    public void n() {
        Rect rect = new Rect();
        f(rect);
        r.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
