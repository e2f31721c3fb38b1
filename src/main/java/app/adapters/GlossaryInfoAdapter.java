/*
 * Lists one section's entries in the platform two-line list item. It borrows
 * GlossaryAdapter.Holder instead of declaring a holder of its own, because the rows need nothing
 * beyond the plain ViewHolder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.timing.GlossaryEntry;

import java.util.List;

/**
 * A row per entry with its name and its text.
 */
public final class GlossaryInfoAdapter extends RecyclerView.Adapter<GlossaryAdapter.Holder> {
    public final List<GlossaryEntry> entries;

    public GlossaryInfoAdapter(List<GlossaryEntry> entries) {
        this.entries = entries;
    }

    @Override
    public GlossaryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GlossaryAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(GlossaryAdapter.Holder holder, int position) {
        // name is set as plain text, while textRes is passed as a string resource id, so the
        // second line is looked up in the app's resources.
        GlossaryEntry entry = entries.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(entry.name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(entry.textRes);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
