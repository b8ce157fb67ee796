/*
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentationx, not served
 * by any registry): the horizontal-slide transition style the app asks for (not animated by this
 * stand-in, see FragmentAnimator).
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
