/*
 * Shows one glossary section, passed in the fragment arguments under the key "itemParameter": its
 * title, its icon and a vertical list of its entries. onCreateView reads the section and binds the
 * views through initView only when the section is present. Otherwise it finishes the host activity
 * and returns the inflated layout unfilled. The toolbar shows the glossary title while the
 * fragment is resumed and is cleared on pause.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GlossaryInfoAdapter;
import app.timing.GlossarySection;
import app.ui.FontUtils;
import org.aom.muaythaichrono.R;

public class GlossaryInfoFragment extends BaseDetailFragment {

    public GlossarySection parameter;

    public RecyclerView recyclerView;
    public TextView titleLabel;
    public ImageView iconView;

    @Override
    public final void findViews(View view) {
        // Unlike GlossaryFragment, this override does not call super.findViews, so only these
        // three views are looked up.
        recyclerView = view.findViewById(R.id.rv_recyclerView);
        titleLabel = view.findViewById(R.id.lbl_title);
        iconView = view.findViewById(R.id.iv_icon);
    }

    @Override
    public final void setupUI() {
        FontUtils.applyFont(getActivity(), "fonts/Poppins/POPPINS-REGULAR.TTF", titleLabel);
    }

    @Override
    public final void initContent() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // parameter is non-null here only because onCreateView skips initView when the argument is
        // missing.
        recyclerView.setAdapter((new GlossaryInfoAdapter(parameter.entries)));
        // titleRes and iconRes are resource ids held by the section, resolved here into a string
        // and an image.
        titleLabel.setText(getResources().getString(parameter.titleRes));
        iconView.setImageResource(parameter.iconRes);
    }

    @Override
    public final void onPause() {
        super.onPause();
        toolbarHandler.setTitle(null, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same glossary title as GlossaryFragment, not the section's own title, which
        // goes to titleLabel.
        toolbarHandler.setTitle(getResources().getString(R.string.menu_glossary), true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glossary_info, container, false);
        // getParcelable returns null when the key is absent, which sends the fragment down the
        // finish branch below.
        parameter = getArguments()
                .getParcelable("itemParameter");

        if (parameter == null) {
            // The view is still returned, so the fragment shows an empty layout until the activity
            // goes away.
            activity.finish();
        } else {
            initView(view);
        }

        return view;
    }
}
