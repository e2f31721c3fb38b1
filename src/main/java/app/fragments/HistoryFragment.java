/*
 * Shows a fixed history page. onCreateView inflates the layout, fills the origin, boran and
 * actually content texts from string resources, applies the Poppins font to the titles and texts,
 * and makes six images open a full-size drawable through ImageViewer. Unlike the other fragments
 * it does not pass the view to initView, so all binding happens in onCreateView itself. The
 * toolbar title is set on creation and resume and cleared on pause.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.FontUtils;
import app.ui.ImageViewer;
import org.aom.muaythaichrono.R;

public class HistoryFragment extends BaseFragment {

    /**
     * Only the banner is loaded here; every view is bound directly in onCreateView().
     */
    @Override
    public final void initContent() {
        loadBanner(getResources().getString(R.string.banner_ad_unit_id_history));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the title; onResume() sets the history title again.
        toolbarHandler.setTitle(null, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        toolbarHandler.setTitle(getResources().getString(R.string.menu_history), true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container only supplies the layout parameters.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        TextView originContent1 = view.findViewById(R.id.tv_origin_content1);
        TextView originContent2 = view.findViewById(R.id.tv_origin_content2);
        TextView originContent3 = view.findViewById(R.id.tv_origin_content3);
        TextView boranContent = view.findViewById(R.id.tv_boran_content);
        TextView actuallyContent = view.findViewById(R.id.tv_actually_content);
        // The three section titles are looked up only for the font call below; their text is not
        // set in this method.
        TextView originTitle = view.findViewById(R.id.tv_origin_title);
        TextView boranTitle = view.findViewById(R.id.tv_boran_title);
        TextView actuallyTitle = view.findViewById(R.id.tv_actually_title);

        // Only the first and third origin images get listeners; each opens its own drawable.
        ImageView originContentImage1 = view.findViewById(R.id.iv_origin_content1);
        ImageView originContentImage3 = view.findViewById(R.id.iv_origin_content3);

        // The four fighter texts and their _desc partners get no text here, only the font. Each
        // pair shares a suffix, 21 to 24, with one of the images below.
        TextView fightersContent21 = view.findViewById(R.id.tv_fighters_content21);
        TextView fightersContent22 = view.findViewById(R.id.tv_fighters_content22);
        TextView fightersContent23 = view.findViewById(R.id.tv_fighters_content23);
        TextView fightersContent24 = view.findViewById(R.id.tv_fighters_content24);

        TextView fightersContent21Desc = view.findViewById(R.id.tv_fighters_content21_desc);
        TextView fightersContent22Desc = view.findViewById(R.id.tv_fighters_content22_desc);
        TextView fightersContent23Desc = view.findViewById(R.id.tv_fighters_content23_desc);
        TextView fightersContent24Desc = view.findViewById(R.id.tv_fighters_content24_desc);

        ImageView fightersImage21 = view.findViewById(R.id.iv_fighters_content21);
        ImageView fightersImage22 = view.findViewById(R.id.iv_fighters_content22);
        ImageView fightersImage23 = view.findViewById(R.id.iv_fighters_content23);
        ImageView fightersImage24 = view.findViewById(R.id.iv_fighters_content24);

        // Only these five content texts are filled from resources, each from its own history
        // string.
        originContent1.setText(getResources().getString(R.string.history_origin_content));
        originContent2.setText(getResources().getString(R.string.history_origin_content_2));
        originContent3.setText(getResources().getString(R.string.history_origin_content_3));
        boranContent.setText(getResources().getString(R.string.history_boran_content));
        actuallyContent.setText(getResources().getString(R.string.history_actually_content));

        // The listeners are anonymous classes, so HistoryFragment.this is passed explicitly; a
        // plain this would be the listener itself.
        originContentImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_mapsiam, HistoryFragment.this);
            }
        });

        originContentImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_nai_khanom_tom, HistoryFragment.this);
            }
        });

        // Each of the four fighter images opens the drawable named in its own call, matched by the
        // 21 to 24 suffix.
        fightersImage21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_fighters_saenchai, HistoryFragment.this);
            }
        });
        fightersImage22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_fighters_buakaw, HistoryFragment.this);
            }
        });
        fightersImage23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_fighters_dekers, HistoryFragment.this);
            }
        });
        fightersImage24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewer.show(R.drawable.history_fighters_ernesto, HistoryFragment.this);
            }
        });


        // One font path covers all sixteen text views across two calls: first the origin, boran
        // and actually texts and titles, then the fighter texts and descriptions.
        FontUtils.applyFont(getActivity(),
                "fonts/Poppins/POPPINS-REGULAR.TTF",
                originContent1,
                originContent2,
                originContent3,
                boranContent,
                actuallyContent,
                originTitle,
                boranTitle,
                actuallyTitle
        );

        FontUtils.applyFont(getActivity(),
                "fonts/Poppins/POPPINS-REGULAR.TTF",
                fightersContent21,
                fightersContent22,
                fightersContent23,
                fightersContent24,
                fightersContent21Desc,
                fightersContent22Desc,
                fightersContent23Desc,
                fightersContent24Desc
        );

        // The title is set here when the view is created and again by onResume().
        toolbarHandler.setTitle(getResources().getString(R.string.menu_history), true);
        return view;
    }
}
