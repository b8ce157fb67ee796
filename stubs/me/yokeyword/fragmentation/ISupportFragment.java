/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentationx, not served by any
 * registry): the type the app's fragments are started, found and passed around as. Written from the
 * app's callers; implemented by SupportFragment.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Back key while this fragment is on top; true when the fragment consumed it. */
    boolean onBackPressedSupport();

    /** The result a fragment started with startForResult set before it was popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Sets the result handed to the starter's onFragmentResult when this fragment is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);
}
