/*
 * Subclasses override the three empty hooks that initView calls in order, so fields filled by
 * findViews are ready for setupUI and initContent. onAttach casts the host to ToolbarHandler, so
 * an activity that does not implement it makes attaching throw ClassCastException.
 */
package app.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import ads.BannerAd;

/**
 * Base of the app's screens: keeps the hosting activity, which shows their titles. initView binds
 * a view in three steps: findViews, setupUI, initContent.
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public ToolbarHandler toolbarHandler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        toolbarHandler = (ToolbarHandler) activity;
    }

    public void initView(View view) {
        findViews(view);
        setupUI();
        initContent();
    }

    public void findViews(View view) {
    }

    public void setupUI() {
    }

    public void initContent() {
    }

    /**
     * Uses the activity stored by onAttach, so it works only after the fragment is attached.
     */
    public void loadBanner(String adUnitId) {
        BannerAd.load(activity, adUnitId);
    }
}
