/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served by any
 * registry), written from the app's callers on the androidx FragmentManager:
 * - start / startForResult add the new fragment to this fragment's container and back stack and
 *   hide this one; popping (back key, swipe-back) reverses that and hands the popped fragment's
 *   setFragmentResult to the starter's onFragmentResult once the pop has run;
 * - onLazyInitView fires the first time the fragment is visible to the user (resumed, not hidden,
 *   user-visible hint set, parent visible);
 * - the fragment animator (its own, else the activity's) is kept; transitions are not animated
 *   (see FragmentAnimator);
 * - _mActivity, getPreFragment and hideSoftInput as the app uses them.
 * Transactions are committed and take effect when the main looper runs them.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    private static final String KEY_REQUESTER = "fragmentation:requester";
    private static final String KEY_REQUEST_CODE = "fragmentation:request_code";
    private static final String KEY_RESULT_CODE = "fragmentation:result_code";
    private static final String KEY_RESULT_DATA = "fragmentation:result_data";
    private static final int RESULT_CANCELED = 0;

    /** The hosting activity, set on attach. Public because the app reads it from helper classes. */
    public SupportActivity _mActivity;

    private FragmentAnimator fragmentAnimator;
    private boolean lazyInitDone;
    private boolean supportVisible;
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof SupportActivity)) {
            throw new IllegalStateException(getClass().getName() + " must be hosted by a SupportActivity");
        }
        _mActivity = (SupportActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    // ---- visibility and lazy init ----

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @SuppressWarnings("deprecation")
    private boolean isVisibleToUser() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        return parent instanceof SupportFragment ? ((SupportFragment) parent).supportVisible : parent.isVisible();
    }

    private void updateSupportVisible() {
        boolean visible = isVisibleToUser();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    // ---- back key and results ----

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(KEY_REQUEST_CODE)) {
            return;
        }
        args.putInt(KEY_RESULT_CODE, resultCode);
        args.putBundle(KEY_RESULT_DATA, bundle);
    }

    // ---- navigation ----

    public void start(ISupportFragment toFragment) {
        startFragment(toFragment, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        startFragment(toFragment, requestCode);
    }

    private void startFragment(ISupportFragment toFragment, Integer requestCode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null || toFragment == null) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        if (requestCode != null) {
            fm.putFragment(args, KEY_REQUESTER, this);
            args.putInt(KEY_REQUEST_CODE, requestCode);
        }
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(getId(), to, tag);
        ft.hide(this);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /** The fragment added to the same fragment manager just before this one. */
    public ISupportFragment getPreFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View focus = _mActivity.getCurrentFocus();
        View target = focus != null ? focus : getView();
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    // ---- transition style ----

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator != null) {
            return fragmentAnimator;
        }
        return _mActivity != null ? _mActivity.getFragmentAnimator() : null;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    // ---- fragment-manager helpers used by SupportActivity ----

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? (T) fragment : null;
    }

    /**
     * Offers the back key to the top visible fragment of fm, its children first. True when a
     * fragment consumed it.
     */
    @SuppressWarnings("deprecation")
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof ISupportFragment) || !fragment.isAdded() || fragment.isHidden()
                    || !fragment.getUserVisibleHint()) {
                continue;
            }
            if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                return true;
            }
            return ((ISupportFragment) fragment).onBackPressedSupport();
        }
        return false;
    }

    /**
     * Pops the last back-stack entry of fm. The popped fragment's result, when it was started for
     * one, reaches the starter after the pop has run.
     */
    static void pop(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return;
        }
        Fragment top = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        Fragment requester = null;
        int requestCode = 0;
        final Bundle args = top != null ? top.getArguments() : null;
        if (args != null && args.containsKey(KEY_REQUEST_CODE)) {
            requester = getFragment(fm, args, KEY_REQUESTER);
            requestCode = args.getInt(KEY_REQUEST_CODE);
        }
        fm.popBackStack();
        if (requester instanceof ISupportFragment) {
            final Fragment target = requester;
            final int request = requestCode;
            // The pop runs from the main looper; this runs right after it. The result is read then, so a
            // setFragmentResult made right after the back call still counts.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (target.isAdded()) {
                        ((ISupportFragment) target).onFragmentResult(request,
                                args.getInt(KEY_RESULT_CODE, RESULT_CANCELED), args.getBundle(KEY_RESULT_DATA));
                    }
                }
            });
        }
    }

    private static Fragment getFragment(FragmentManager fm, Bundle args, String key) {
        try {
            return fm.getFragment(args, key);
        } catch (IllegalStateException gone) {
            return null;
        }
    }
}
