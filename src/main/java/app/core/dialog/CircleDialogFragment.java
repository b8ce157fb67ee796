/*
 * Builds a dialog entirely in code from one CircleParams. onCreate applies cancelability,
 * onCreateDialog the touch-outside and show listeners, onCreateView a white rounded panel of
 * title, body and a button row, and onStart sizes the window. Params must be set through
 * createDialog before the fragment is created; a fragment restored without them dismisses itself.
 * Button clicks close the dialog and then call the params' click listeners, while cancelling by
 * back press or outside touch calls the cancel listener.
 */
package app.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvatix.sjoem.circledialog.CircleParams;
import com.torvatix.sjoem.circledialog.params.ButtonParams;

/**
 * A rounded dialog with an optional title, the body text and up to two buttons, all read from one
 * CircleParams. A button click dismisses the dialog before its listener runs.
 */
public class CircleDialogFragment extends DialogFragment {

    /**
     * Set only by createDialog and read by every lifecycle method below; those methods assume it
     * is non-null, which onCreate ensures.
     */
    private CircleParams params;

    /**
     * The params are held by reference, not saved in the arguments: listeners cannot be
     * parcelled.
     */
    public static CircleDialogFragment createDialog(CircleParams params) {
        CircleDialogFragment dialog = new CircleDialogFragment();
        dialog.params = params;
        return dialog;
    }

    /**
     * False before the dialog exists or after it has closed.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params == null) {
            // Recreated by the system without its params (they are not saved): it closes.
            params = new CircleParams();
            dismissAllowingStateLoss();
        }
        // Cancelable is a fragment setting, so it is applied here rather than on the dialog;
        // without dialogParams the default stays, which lets the user cancel.
        if (params.dialogParams != null) {
            setCancelable(params.dialogParams.cancelable);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be dropped before any content is set, which happens later when
        // the fragment attaches its view; otherwise a system title bar would show above the custom
        // title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (params.dialogParams != null) {
            dialog.setCanceledOnTouchOutside(params.dialogParams.canceledOnTouchOutside);
        }
        if (params.showListener != null) {
            dialog.setOnShowListener(params.showListener);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 12));
        root.setBackground(background);

        if (params.titleParams != null) {
            TextView title = new TextView(context);
            title.setText(params.titleParams.text);
            title.setTextColor(params.titleParams.textColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.titleParams.textSize);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(context, 16), dp(context, 20), dp(context, 16), 0);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (params.textParams != null) {
            TextView text = new TextView(context);
            text.setText(params.textParams.text);
            // The body colour is fixed, unlike the title and buttons, whose colours come from
            // params.
            text.setTextColor(0xFF666666);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textParams.textSize);
            text.setGravity(params.textParams.gravity);
            text.setPadding(dp(context, 20), dp(context, 16), dp(context, 20), dp(context, 20));
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The button row, and the 1 px line above it, appear only when at least one button is
        // configured; a sole button fills the full width.
        if (params.positiveParams != null || params.negativeParams != null) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Positive sits on the left and negative on the right; each takes weight 1 of the row
            // at a height of 48 dp.
            if (params.positiveParams != null) {
                buttons.addView(button(context, params.positiveParams, params.clickPositiveListener),
                        new LinearLayout.LayoutParams(0, dp(context, 48), 1));
            }
            if (params.positiveParams != null && params.negativeParams != null) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE5E5E5);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (params.negativeParams != null) {
                buttons.addView(button(context, params.negativeParams, params.clickNegativeListener),
                        new LinearLayout.LayoutParams(0, dp(context, 48), 1));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private TextView button(Context context, ButtonParams buttonParams, final View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(buttonParams.text);
        button.setTextColor(buttonParams.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonParams.textSize);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; a dismiss is not a cancel, so
                // a button click never reaches the cancel listener.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the rounded corners of the root's drawable show
            // instead of the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80% of the screen width in pixels, for example 864 px on a 1080 px screen;
            // height follows the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs on back press or on an outside touch when these are allowed, not on a button click.
        if (params.cancelListener != null) {
            params.cancelListener.onCancel(dialog);
        }
    }

    private static int dp(Context context, float value) {
        // Converts dp to whole pixels, truncating: 12 dp at density 2.75 gives 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
