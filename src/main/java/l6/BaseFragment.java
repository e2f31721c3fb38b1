package l6;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.BannerAd;

/**
 * Base of the app's screens. The lifecycle calls arrive under short names: v on create, w for the
 * view, B on resume and E on pause. initView binds a view in three steps: findViews, setupUI,
 * initContent.
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public ToolbarHandler toolbarHandler;
    /** The arguments the screen was started with. */
    public Bundle l;
    /** True once the screen has been resumed. */
    public boolean I;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        toolbarHandler = (ToolbarHandler) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l = getArguments();
        v(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onPause() {
        super.onPause();
        E();
    }

    public void v(Bundle bundle) {
    }

    public abstract View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void B() {
    }

    public void E() {
    }

    public Activity g() {
        return activity;
    }

    public Context j() {
        return activity;
    }

    public Resources p() {
        return getResources();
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

    public void loadBanner(String adUnitId) {
        BannerAd.load(activity, adUnitId);
    }
}
