package app.fragments;

/**
 * Base of a detail screen, which shows one item handed in its arguments.
 */
public abstract class BaseDetailFragment extends BaseFragment {
}
