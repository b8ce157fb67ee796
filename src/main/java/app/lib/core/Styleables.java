/*
 * Re-exports the PaddingTextView styleable array and the index of its drawable_padding attribute
 * from the generated R class.
 */
package app.lib.core;

import com.quanetia.R;

public final class Styleables {
    public static final int[] PaddingTextView = R.styleable.PaddingTextView;
    public static final int PaddingTextView_drawable_padding = R.styleable.PaddingTextView_drawable_padding;

    private Styleables() {
    }
}
