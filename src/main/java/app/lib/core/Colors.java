/*
 * Re-exports one colour resource id from the app's generated R class.
 */
package app.lib.core;

import com.quanetia.R;

public final class Colors {
    public static final int reveal_color = R.color.reveal_color;

    private Colors() {
    }
}
