/*
 * Backs an ExpandableListView from a list of sections. Group positions index the list directly,
 * and child positions index each section's entries. Group and child views come from the platform
 * expandable-list layouts, either inflated through the activity's inflater or taken from the
 * convertView the list passes back, and their text is reset on every call.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.timing.GlossaryEntry;
import app.timing.GlossarySection;

import java.util.List;

/**
 * A group per section, titled, whose children are its entries with name and text.
 */
public final class TechniqueAdapter extends BaseExpandableListAdapter {
    /**
     * Used only for its LayoutInflater.
     */
    public final Activity activity;
    public final List<GlossarySection> sections;

    public TechniqueAdapter(Activity activity, List<GlossarySection> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return sections.get(groupPosition).entries.size();
    }

    @Override
    public GlossarySection getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public GlossaryEntry getChild(int groupPosition, int childPosition) {
        return sections.get(groupPosition).entries.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and change whenever the list changes, so hasStableIds reports
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView already has its text1 view, so only the text needs resetting.
        View view = convertView != null ? convertView : activity.getLayoutInflater()
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).titleRes);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View view = convertView != null ? convertView : activity.getLayoutInflater()
                .inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        GlossaryEntry entry = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(entry.name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(entry.textRes);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
