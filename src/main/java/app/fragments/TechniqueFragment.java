/*
 * Shows the techniques from the Glossary singleton in an expandable list, with an info label and a
 * banner ad, and sets the toolbar title while the fragment is visible. onCreateView inflates the
 * layout and hands it to initView from the base class. The overrides look up the list and label,
 * set the label's font, and attach the adapter and the banner.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.adapters.TechniqueAdapter;
import app.timing.Glossary;
import app.ui.FontUtils;
import org.aom.muaythaichrono.R;

public class TechniqueFragment extends BaseFragment {

    public ExpandableListView expandableListView;
    public TextView infoLabel;

    @Override
    public final void findViews(View view) {
        // Runs the base class lookup before binding this fragment's own two views.
        super.findViews(view);
        expandableListView = view.findViewById(R.id.expandable_list_view);
        infoLabel = view.findViewById(R.id.lbl_info);
    }

    @Override
    public final void setupUI() {
        FontUtils.applyFont(getActivity(), "fonts/Poppins/POPPINS-REGULAR.TTF", infoLabel);
    }

    @Override
    public final void initContent() {
        // TechniqueAdapter gets the host activity along with the technique data.
        expandableListView.setAdapter(new TechniqueAdapter(activity,  Glossary.getInstance().techniques));
        // A null divider removes the separator lines between groups and children.
        expandableListView.setDivider(null);
        loadBanner(getResources().getString(R.string.banner_ad_unit_id_technique));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the toolbar title; onResume() sets the techniques title.
        toolbarHandler.setTitle(null, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores the title cleared in onPause().
        toolbarHandler.setTitle(getResources().getString(R.string.menu_techniques), true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tecnique, container, false);
        initView(view);
        return view;
    }
}
