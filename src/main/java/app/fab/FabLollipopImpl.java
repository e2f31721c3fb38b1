/*
 * Drives the elevation and translationZ of view r through a StateListAnimator built from the
 * values passed to j(). On API 21 itself, i() instead sets those levels by hand from the pressed,
 * focused, hovered and enabled states. j() builds one AnimatorSet per state with
 * createElevationAnimator and installs the result only while the view still holds the animator
 * stored in elevationAnimator. f() fills the inset rect from the same two conditions that
 * shouldAddPadding() tests.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;
import java.util.List;

public final class FabLollipopImpl extends d_2 {

    /**
     * Animator that j() last installed on r; it starts null, so the first j() builds one when the
     * view has no animator either, while an animator set on the view by other code is left in
     * place.
     */
    public StateListAnimator elevationAnimator;

    public FabLollipopImpl(FloatingActionButton r, FloatingActionButton.b_2 s) {
        super(r, s);
    }

    @Override
    public final float e() {
        // Reads the elevation back from the view rather than from a stored field.
        return this.r.getElevation();
    }

    @Override
    public final void j(
            float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // On API 21 no animator is built; the drawable state is refreshed, and i() sets the levels
        // by hand on that version only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            this.r.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = this.r.getStateListAnimator();
            if (stateListAnimator == elevationAnimator) {
                StateListAnimator newAnimator = new StateListAnimator();
                // The first four states take the base elevation plus a translationZ:
                // pressedTranslationZ for D, and hoveredFocusedTranslationZ for E, F and G.
                newAnimator.addState(D,
                        createElevationAnimator(elevation, pressedTranslationZ));
                newAnimator.addState(E,
                        createElevationAnimator(elevation, hoveredFocusedTranslationZ));
                newAnimator.addState(F,
                        createElevationAnimator(elevation, hoveredFocusedTranslationZ));
                newAnimator.addState(G,
                        createElevationAnimator(elevation, hoveredFocusedTranslationZ));
                AnimatorSet set = new AnimatorSet();
                List<Animator> animators = new ArrayList<>();
                // State H plays its steps in order: elevation jumps to the base value; on API 22
                // to 24 translationZ then animates for 100 ms toward the value it had when j()
                // ran; finally it goes to 0 over 100 ms. The change therefore takes 200 ms there
                // and 100 ms elsewhere.
                animators.add(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z,
                            r.getTranslationZ()).setDuration(100));
                }
                animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, 0).setDuration(100));
                set.playSequentially(animators.toArray(new Animator[0]));
                set.setInterpolator(y);
                newAnimator.addState(H, set);
                newAnimator.addState(I, createElevationAnimator(0, 0));

                // Stored before installing so that the next j() finds the view still holding it
                // and rebuilds it.
                elevationAnimator = newAnimator;
                this.r.setStateListAnimator(elevationAnimator);
            }
        }
        if (shouldAddPadding()) {
            n();
            throw null;
        }
    }

    @Override
    public final void m() {

    }

    @Override
    public final void g() {

    }

    @Override
    public final void l() {
    }

    /**
     * Plays two animators together using interpolator y: elevation jumps at once (duration 0)
     * while translationZ moves over 100 ms. For example, (6, 2) sets elevation 6 instantly and
     * moves translationZ from its current value to 2.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        Animator elevate = ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0);
        Animator translate = ObjectAnimator
                .ofFloat(r, View.TRANSLATION_Z, translationZ)
                .setDuration(100);
        set.play(elevate).with(translate);
        set.setInterpolator(y);
        return set;
    }

    @Override
    public final void i(int[] drawableState) {
        // Only API 21 is handled here; on other versions this method does nothing and the animator
        // from j() applies. A disabled view gets elevation 0 and translationZ 0. An enabled view
        // gets elevation d, with translationZ f when pressed, e when focused or hovered, and 0
        // otherwise.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            float translationZ;
            ImageButton actualView;
            if (this.r.isEnabled()) {
                this.r.setElevation(d);
                if (this.r.isPressed()) {
                    // Sets f directly and returns, skipping the shared setTranslationZ call at the
                    // end.
                    this.r.setTranslationZ(this.f);
                    return;
                } else if (this.r.isFocused() || this.r.isHovered()) {
                    actualView = this.r;
                    translationZ = e;
                } else {
                    actualView = this.r;
                    translationZ = 0.0F;
                }
            } else {
                this.r.setElevation(0.0F);
                actualView = this.r;
                translationZ = 0.0F;
            }
            actualView.setTranslationZ(translationZ);
        }
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void f(Rect rect) {
        // With the flag set, the base class fills the rect. Otherwise the inset is half the
        // negated size: a size of -8 gives (0 - -8) / 2 = 4 on every side, and -7 gives 3 by
        // integer division. A size of 0 or more, or b false, leaves all four sides at 0.
        if (s.this$0.p) {
            super.f(rect);
        } else {
            int i = 0;
            if (b && r.getSizeDimension() < 0) {
                i = (0 - r.getSizeDimension()) / 2;
            }
            rect.set(i, i, i, i);
        }
    }

    public final boolean shouldAddPadding() {
        // Tests the same two conditions that f() uses; j() checks it after the animator step.
        return s.this$0.p
                || (b && r.getSizeDimension() < 0);
    }
}
