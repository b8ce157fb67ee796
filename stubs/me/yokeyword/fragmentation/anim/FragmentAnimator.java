/*
 * Stand-in for Fragmentation's FragmentAnimator (me.yokeyword:fragmentationx, not served by any
 * registry): the transition style an activity or fragment asks for. This stand-in switches fragments
 * without transition animations: androidx fragment 1.3 keeps a fragment below RESUMED until its
 * enter animation has ended, and with a paused main-looper clock (Robolectric) that would hold back
 * onResume and onLazyInitView indefinitely.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
