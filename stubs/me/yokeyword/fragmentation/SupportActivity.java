/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served by any
 * registry), written from the app's callers on the androidx FragmentManager:
 * - loadRootFragment puts the first fragment into a container (the app also calls this under the
 *   names loadFragment, replaceFragment and addFragment);
 * - findFragment looks a fragment up by its class;
 * - the back key goes to the top visible fragment's onBackPressedSupport (children first); when none
 *   consumes it, onBackPressedSupport pops the fragment stack, or finishes the activity when only
 *   the root is left;
 * - the fragment animator set here is the default of its fragments.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator fragmentAnimator;

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /** Adds the root fragment to containerId; it is the bottom of the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** loadRootFragment, as some of the app's activities call it. */
    public void loadFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment);
    }

    /** loadRootFragment, as some of the app's activities call it. */
    public void replaceFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment);
    }

    /** loadRootFragment, as some of the app's activities call it. */
    public void addFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Back key not consumed by a fragment: pop the fragment stack, or finish at its root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            SupportFragment.pop(fm);
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
