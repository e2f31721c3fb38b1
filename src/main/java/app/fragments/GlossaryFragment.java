/*
 * Shows the glossary categories as a vertical list with a banner ad, and sets the toolbar title
 * while the fragment is visible. onCreateView inflates the layout and hands it to the base class's
 * initView. The findViews, setupUI and initContent overrides bind the list and info label, set the
 * label's font and fill the list from the Glossary singleton.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GlossaryAdapter;
import app.timing.Glossary;
import app.ui.FontUtils;
import org.aom.muaythaichrono.R;

public class GlossaryFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public TextView infoLabel;

    @Override
    public final void findViews(View view) {
        // Runs the base class lookup before binding this fragment's own two views.
        super.findViews(view);
        recyclerView = view.findViewById(R.id.rv_recyclerView);
        infoLabel = view.findViewById(R.id.lbl_info);
    }

    @Override
    public final void setupUI() {
        FontUtils.applyFont(getActivity(), "fonts/Poppins/POPPINS-REGULAR.TTF", infoLabel);
    }

    @Override
    public final void initContent() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter reads the categories held by the Glossary singleton.
        recyclerView.setAdapter((new GlossaryAdapter(Glossary.getInstance().categories)));
        // Loads the banner with the history ad unit string, the same one HistoryFragment uses.
        loadBanner(getResources().getString(R.string.banner_ad_unit_id_history));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the toolbar title; onResume() puts the glossary title back.
        toolbarHandler.setTitle(null, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores the title that onPause() cleared.
        toolbarHandler.setTitle(getResources().getString(R.string.menu_glossary), true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glossary, container, false);
        initView(view);
        return view;
    }
}
