package l6;

/**
 * Base of a detail screen, which shows one item handed in its arguments.
 */
public abstract class BaseDetailFragment extends BaseFragment {
}
