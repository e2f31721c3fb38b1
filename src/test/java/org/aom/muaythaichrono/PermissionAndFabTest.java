/*
 * Robolectric tests of two separate pieces: PermissionsResultContract turning a permission result
 * intent into PermissionPair lists, and FabLollipopImpl working on a FloatingActionButton. The
 * permission tests build result intents by hand and check the parsed pairs or the shared empty
 * list. The button tests set fields on impl and button directly, then read the button's animator,
 * padding rect, elevation and translationZ back.
 */
package org.aom.muaythaichrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;


import app.fab.FabLollipopImpl;
import app.permission.PermissionsResultContract;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import pairs.PermissionPair;
import results.EmptyResultHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionAndFabTest {
    /**
     * Extra keys under which the result intent carries the requested names and the matching grant
     * codes.
     */
    private static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /**
     * JUnit creates a new test instance for each test method, so every test starts with a fresh
     * button and impl even though the tests change their fields.
     */
    private final FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
    private final FabLollipopImpl impl = new FabLollipopImpl(button, new FloatingActionButton.b_2(button));

    /**
     * The cast to List<PermissionPair> cannot be checked at run time, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private static List<PermissionPair> parse(Intent intent, int resultCode) {
        return (List<PermissionPair>) new PermissionsResultContract().parseResult(resultCode, intent);
    }

    @Test
    public void grantResultsBecomePairsInOrder() {
        // Four names meet two grants. The expected result skips the null name, pairs VIBRATE with
        // the second grant and drops "extra", which has no grant left.
        Intent intent = new Intent().putExtra(NAMES, new String[]{"android.permission.CAMERA", null, "android.permission.VIBRATE", "extra"})
                .putExtra(GRANTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        List<PermissionPair> pairs = parse(intent, Activity.RESULT_OK);
        assertEquals(2, pairs.size());
        assertEquals("android.permission.CAMERA", pairs.get(0).permission);
        assertEquals(true, pairs.get(0).granted);
        assertEquals("android.permission.VIBRATE", pairs.get(1).permission);
        assertEquals(false, pairs.get(1).granted);
    }

    @Test
    public void cancelledOrIncompleteResultsAreEmpty() {
        Intent complete = new Intent().putExtra(NAMES, new String[]{"a"}).putExtra(GRANTS, new int[]{0});
        // assertSame requires the single EmptyResultHolder.EMPTY instance, not just any empty
        // list, for a cancelled result, a null intent and names without grants.
        assertSame(EmptyResultHolder.EMPTY, parse(complete, Activity.RESULT_CANCELED));
        assertSame(EmptyResultHolder.EMPTY, parse(null, Activity.RESULT_OK));
        assertSame(EmptyResultHolder.EMPTY, parse(new Intent().putExtra(NAMES, new String[]{"a"}), Activity.RESULT_OK));
    }

    @Test
    public void elevationAnimatorIsRebuiltOnlyWhileItsOwnIsInstalled() {
        // The assertions require a new animator object on a repeated call while the button still
        // holds one set by impl, and require an animator installed by hand to be left in place.
        impl.j(2f, 4f, 8f);
        StateListAnimator first = button.getStateListAnimator();
        assertNotNull(first);
        impl.j(2f, 4f, 8f);
        assertNotSame(first, button.getStateListAnimator());
        StateListAnimator other = new StateListAnimator();
        button.setStateListAnimator(other);
        impl.j(2f, 4f, 8f);
        assertSame(other, button.getStateListAnimator());
    }

    @Test
    public void paddingIsHalfTheMissingSizeOrTheShadowsWithCompatPadding() {
        Rect rect = new Rect();
        // One Rect is reused throughout, so each later assertion passes only if the call
        // overwrites every side.
        impl.f(rect);
        assertEquals(new Rect(0, 0, 0, 0), rect);
        impl.b = true;
        button.sizeDimension = -7;
        impl.f(rect);
        assertEquals(new Rect(3, 3, 3, 3), rect);
        button.p = true;
        button.setElevation(2.5f);
        // impl.f is both a field and a method: the field is set here and the method is called on
        // the next line.
        impl.f = 3f;
        impl.f(rect);
        assertEquals(new Rect(6, 6, 6, 6), rect);
    }

    @Test
    public void onApi21TheDrawableStateSetsElevationDirectly() {
        int sdk = Build.VERSION.SDK_INT;
        // ReflectionHelpers overwrites the static SDK_INT, and the finally block restores it so
        // other tests in the same JVM do not see API 21.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            impl.d = 2f;
            impl.e = 4f;
            impl.f = 8f;
            // The expected translationZ follows the state: pressed gives 8f, the value put in f;
            // hovered gives 4f from e; neither gives 0. Elevation takes 2f from d.
            button.setPressed(true);
            impl.i(button.getDrawableState());
            assertEquals(2f, button.getElevation(), 0f);
            assertEquals(8f, button.getTranslationZ(), 0f);
            button.setPressed(false);
            button.setHovered(true);
            impl.i(button.getDrawableState());
            assertEquals(4f, button.getTranslationZ(), 0f);
            button.setHovered(false);
            impl.i(button.getDrawableState());
            assertEquals(0f, button.getTranslationZ(), 0f);
            button.setPressed(true);
            // Disabled takes priority over pressed, so elevation and translationZ must both drop
            // to 0.
            button.setEnabled(false);
            impl.i(button.getDrawableState());
            assertEquals(0f, button.getElevation(), 0f);
            assertEquals(0f, button.getTranslationZ(), 0f);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
