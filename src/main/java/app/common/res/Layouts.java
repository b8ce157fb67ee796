/*
 * Re-exports one layout resource id as a constant so callers need not import R themselves.
 */
package app.common.res;

import com.quanetia.R;

public final class Layouts {
    public static final int activity_drag_photo = R.layout.activity_drag_photo;

    private Layouts() {
    }
}
