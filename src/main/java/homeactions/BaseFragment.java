package homeactions;

/** base.BaseFragment under the name the View-based home uses. */
public abstract class BaseFragment extends base.BaseFragment {
}
