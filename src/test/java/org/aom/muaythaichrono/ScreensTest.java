/*
 * Robolectric tests that drive MainActivity through its menu and check each screen against its
 * data: the glossary rows and the detail they open, the expandable technique groups, the history
 * texts and picture dialogs, and GlossarySection's Parcel round trip. Expected values come from
 * Glossary.getInstance() and string resources, except the literal menu titles and the counts of 7
 * sections and 6 technique groups. The helpers pick menu items, read views and force a layout,
 * which a RecyclerView needs before it creates any rows.
 */
package org.aom.muaythaichrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.GlossaryFragment;
import app.fragments.GlossaryInfoFragment;
import app.fragments.HistoryFragment;
import app.fragments.TechniqueFragment;
import app.fragments.TimerFragment;
import app.timing.Glossary;
import app.timing.GlossaryEntry;
import app.timing.GlossarySection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Rebuilt for every test, and setupActivity takes the activity through create, start and
     * resume before any assertion runs.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment choose(int menuItem) {
        // The menu item id is also the index into MainActivity's screen array.
        shadowOf(activity).clickMenuItem(menuItem);
        // Fragment commits run later on the main looper; idling it lets findFragmentById see the
        // new screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static int resourceOf(Drawable drawable) {
        // Robolectric's shadow records the resource id a Drawable was loaded from, so icons can be
        // compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        // A RecyclerView creates only the rows that fit, so child counts include every row only
        // while all of them fit in this fixed 1000 by 5000 size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 5000);
    }

    @Test
    public void startsOnTimerAndMenuSwitchesScreens() {
        // Titles are compared with literal English text, so these checks depend on the default
        // resources.
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof TimerFragment);
        assertEquals("Timer", activity.getActionBar().getTitle());
        assertTrue(choose(1) instanceof GlossaryFragment);
        assertEquals("Glossary", activity.getActionBar().getTitle());
        assertTrue(choose(2) instanceof TechniqueFragment);
        assertEquals("Techniques", activity.getActionBar().getTitle());
        assertTrue(choose(3) instanceof HistoryFragment);
        assertEquals("History", activity.getActionBar().getTitle());
        assertTrue(choose(0) instanceof TimerFragment);
        assertEquals("Timer", activity.getActionBar().getTitle());
    }

    @Test
    public void glossaryShowsARowPerSectionAndATapOpensItsDetail() {
        GlossaryFragment glossary = (GlossaryFragment) choose(1);
        List<GlossarySection> sections = Glossary.getInstance().categories;
        layOut(glossary.recyclerView);
        assertEquals(7, glossary.recyclerView.getChildCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            TextView row = (TextView) glossary.recyclerView.getChildAt(i);
            // add returns false on a repeat, so this also requires the seven titles to differ.
            assertTrue(titles.add(row.getText().toString()));
            assertEquals(activity.getString(sections.get(i).titleRes), row.getText().toString());
            assertEquals(sections.get(i).iconRes, resourceOf(row.getCompoundDrawables()[0]));
        }
        // The label's typeface must equal one freshly loaded from the same asset path.
        assertEquals(android.graphics.Typeface.createFromAsset(activity.getAssets(), "fonts/Poppins/POPPINS-REGULAR.TTF"),
                glossary.infoLabel.getTypeface());

        // Clicking the second row must start an activity. Its intent is then used to build a
        // second MainActivity that acts as the detail screen.
        glossary.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // setup runs onCreate with that intent, so the detail activity holds GlossaryInfoFragment
        // with the section taken from "itemParameter".
        MainActivity detail = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        GlossaryInfoFragment info = (GlossaryInfoFragment) detail.getFragmentManager().findFragmentById(android.R.id.content);
        GlossarySection section = sections.get(1);
        assertEquals(detail.getString(section.titleRes), info.titleLabel.getText().toString());
        assertEquals(section.iconRes, resourceOf(info.iconView.getDrawable()));
        layOut(info.recyclerView);
        assertEquals(section.entries.size(), info.recyclerView.getChildCount());
        // Entries are checked in list order: the name as plain text and the text through its
        // string resource.
        for (int i = 0; i < section.entries.size(); i++) {
            View row = info.recyclerView.getChildAt(i);
            assertEquals(section.entries.get(i).name, text(row, android.R.id.text1));
            assertEquals(detail.getString(section.entries.get(i).textRes), text(row, android.R.id.text2));
        }
    }

    @Test
    public void detailStartedWithoutASectionFinishes() {
        // The key is present but holds null, so hasExtra is true and MainActivity still chooses
        // the detail screen; the test expects the activity to end up finishing.
        Intent intent = new Intent(activity, MainActivity.class).putExtra("itemParameter", (GlossarySection) null);
        assertTrue(Robolectric.buildActivity(MainActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void techniquesExpandToTheirEntries() {
        TechniqueFragment techniques = (TechniqueFragment) choose(2);
        List<GlossarySection> sections = Glossary.getInstance().techniques;
        ExpandableListAdapter adapter = techniques.expandableListView.getExpandableListAdapter();
        assertEquals(6, adapter.getGroupCount());
        int rows = 0;
        for (int g = 0; g < 6; g++) {
            // A null convertView forces a fresh inflation for each view checked.
            View group = adapter.getGroupView(g, false, null, techniques.expandableListView);
            assertEquals(activity.getString(sections.get(g).titleRes), text(group, android.R.id.text1));
            // expandGroup returns true only when the group changed state, so each group must start
            // collapsed.
            assertTrue(techniques.expandableListView.expandGroup(g));
            for (int c = 0; c < sections.get(g).entries.size(); c++) {
                GlossaryEntry entry = sections.get(g).entries.get(c);
                View child = adapter.getChildView(g, c, false, null, techniques.expandableListView);
                assertEquals(entry.name, text(child, android.R.id.text1));
                assertEquals(activity.getString(entry.textRes), text(child, android.R.id.text2));
            }
            // Once expanded, a group counts as one row plus one row per entry.
            rows += 1 + sections.get(g).entries.size();
        }
        // getAdapter returns the flat adapter that the ExpandableListView wraps around the
        // expandable one; with every group open, its count must equal groups plus entries.
        assertEquals(rows, techniques.expandableListView.getAdapter().getCount());
    }

    @Test
    public void historyShowsItsTextsAndOpensEachPicture() {
        View view = choose(3).getView();
        // Each pair is a text view id and the string resource it must show.
        int[][] texts = {{R.id.tv_origin_content1, R.string.history_origin_content},
                {R.id.tv_origin_content2, R.string.history_origin_content_2},
                {R.id.tv_origin_content3, R.string.history_origin_content_3},
                {R.id.tv_boran_content, R.string.history_boran_content},
                {R.id.tv_actually_content, R.string.history_actually_content}};
        for (int[] pair : texts) {
            assertEquals(activity.getString(pair[1]), text(view, pair[0]));
        }
        // Each pair is a clickable image id and the drawable the opened dialog must display.
        int[][] pictures = {{R.id.iv_origin_content1, R.drawable.history_mapsiam},
                {R.id.iv_origin_content3, R.drawable.history_nai_khanom_tom},
                {R.id.iv_fighters_content21, R.drawable.history_fighters_saenchai},
                {R.id.iv_fighters_content22, R.drawable.history_fighters_buakaw},
                {R.id.iv_fighters_content23, R.drawable.history_fighters_dekers},
                {R.id.iv_fighters_content24, R.drawable.history_fighters_ernesto}};
        for (int[] pair : pictures) {
            view.findViewById(pair[0]).performClick();
            // The latest dialog is the one this click opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // ImageViewer's ImageView is the only child of the dialog's content frame, so it is
            // child 0.
            ImageView picture = (ImageView) dialog.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
            assertEquals(pair[1], resourceOf(picture.getDrawable()));
            // A tap on the picture must close the dialog before the next picture is tried.
            picture.performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void sectionsComeBackWholeFromAParcel() {
        // Two entries with different names and texts let the copy's order be checked.
        GlossarySection full = new GlossarySection(R.string.glossary_fight_title, R.drawable.ic_glossary_fight,
                new ArrayList<>(Arrays.asList(new GlossaryEntry("Yok", R.string.glossary_fight_6),
                        new GlossaryEntry("Yud", R.string.glossary_fight_9))));
        GlossarySection copy = throughParcel(full);
        assertEquals(full.titleRes, copy.titleRes);
        assertEquals(full.iconRes, copy.iconRes);
        assertEquals(2, copy.entries.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(full.entries.get(i).name, copy.entries.get(i).name);
            assertEquals(full.entries.get(i).textRes, copy.entries.get(i).textRes);
        }
        // A section with an empty entry list must come back with a non-null empty list, since
        // isEmpty on null would throw.
        GlossarySection empty = throughParcel(new GlossarySection(R.string.glossary_moves_title, new ArrayList()));
        assertEquals(R.string.glossary_moves_title, empty.titleRes);
        assertTrue(empty.entries.isEmpty());
    }

    private static GlossarySection throughParcel(GlossarySection section) {
        Parcel parcel = Parcel.obtain();
        section.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position after the data, where
        // createFromParcel would read nothing.
        parcel.setDataPosition(0);
        return GlossarySection.CREATOR.createFromParcel(parcel);
    }
}
