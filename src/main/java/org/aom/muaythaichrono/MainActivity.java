/*
 * Each screen is a Fragment placed in android.R.id.content, replacing the one shown before, and
 * fragments show their titles through the ToolbarHandler methods here. Menu items get ids 0 to 3
 * in MENU_TITLES order, and onOptionsItemSelected uses that id to index a screen array kept in the
 * same order.
 */
package org.aom.muaythaichrono;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.fragments.GlossaryFragment;
import app.fragments.GlossaryInfoFragment;
import app.fragments.HistoryFragment;
import app.fragments.TechniqueFragment;
import app.fragments.TimerFragment;
import app.fragments.ToolbarHandler;

/**
 * Hosts one screen at a time: the timer first, the others from the menu. Started with the extra
 * "itemParameter" (a GlossarySection) it shows that section's detail instead.
 */
public class MainActivity extends Activity implements ToolbarHandler {
    private static final int[] MENU_TITLES = {
            R.string.menu_timer, R.string.menu_glossary, R.string.menu_techniques, R.string.menu_history};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the screen that was shown, so a new one is
        // added only on the first creation.
        if (savedInstanceState == null) {
            Fragment screen = new TimerFragment();
            if (getIntent().hasExtra("itemParameter")) {
                screen = new GlossaryInfoFragment();
                // The whole extras bundle becomes the fragment's arguments, so the section stays
                // under "itemParameter".
                screen.setArguments(getIntent().getExtras());
            }
            show(screen);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < MENU_TITLES.length; i++) {
            // The loop index is both the item's id and its order, and onOptionsItemSelected relies
            // on it as an array index.
            menu.add(Menu.NONE, i, i, MENU_TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Fresh fragments are built on every selection, so a screen's state is not kept when the
        // user switches back to it.
        Fragment[] screens = {new TimerFragment(), new GlossaryFragment(), new TechniqueFragment(), new HistoryFragment()};
        show(screens[item.getItemId()]);
        return true;
    }

    public void show(Fragment screen) {
        // commit runs later on the main thread, so the new fragment is found only after the looper
        // runs; ScreensTest idles the looper for this reason.
        getFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }

    @Override
    public void setTitle(String title, boolean showTitle) {
        getActionBar().setTitle(title);
        getActionBar().setDisplayShowTitleEnabled(showTitle);
    }
}
