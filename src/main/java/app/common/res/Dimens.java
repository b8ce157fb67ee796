package app.common.res;

import com.quanetia.R;

/**
 * The page indicator dots of the photo viewer: the current page's and the others'.
 */
public final class Dimens {
    public static final int gray_radius = R.drawable.gray_radius;
    public static final int white_radius = R.drawable.white_radius;

    private Dimens() {
    }
}
