package app.core.common.dialog.res.color;

/**
 * Colour values (ARGB) of the circle dialogs.
 */
public final class DialogColors {
    /** Text of the positive button. */
    public static final int buttonTextColor = 0xFF007AFF;

    private DialogColors() {
    }
}
