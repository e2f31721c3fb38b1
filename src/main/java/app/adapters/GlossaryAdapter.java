/*
 * Feeds a RecyclerView one row per glossary section, using the platform's one-line list item as a
 * bare TextView whose left compound drawable is the section's icon. Binding also attaches a click
 * listener that starts MainActivity again with the section under the "itemParameter" extra, which
 * MainActivity reads to show the detail screen.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.timing.GlossarySection;

import java.util.List;

import org.aom.muaythaichrono.MainActivity;

/**
 * A row per section with its icon and title; a tap opens the section's detail.
 */
public final class GlossaryAdapter extends RecyclerView.Adapter<GlossaryAdapter.Holder> {
    /**
     * Held by reference, not copied, so changes to the caller's list appear only after the adapter
     * is notified.
     */
    public final List<GlossarySection> sections;

    public GlossaryAdapter(List<GlossarySection> sections) {
        this.sections = sections;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final GlossarySection section = sections.get(position);
        // The cast holds because the root of simple_list_item_1 is itself the TextView, so there
        // is no child to look up.
        TextView title = (TextView) holder.itemView;
        title.setText(section.titleRes);
        title.setCompoundDrawablesWithIntrinsicBounds(section.iconRes, 0, 0, 0);
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row opens the section it now shows.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // putExtra carries the section inside the intent, so GlossarySection must survive
                // a Parcel; ScreensTest checks that round trip.
                context.startActivity(new Intent(context, MainActivity.class).putExtra("itemParameter", section));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Adds nothing to ViewHolder, which lets GlossaryInfoAdapter reuse it.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
