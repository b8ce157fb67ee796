/*
 * Builds circle dialogs from a CircleParams object that CircleDialogBuilder fills in step by step.
 * The ensure methods create each title, content and button params object on first use, so setters
 * touching the same part can be called in any order. build passes the params to
 * CircleDialogFragment.createDialog through a CircleDialogManager, which keeps the last created
 * fragment. show then displays that fragment under the "circleDialog" tag. The manager's show only
 * works after createDialog has set its dialog field.
 */
package app.core.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import app.core.common.dialog.res.color.DialogColors;
import com.torvatix.sjoem.circledialog.CircleParams;
import com.torvatix.sjoem.circledialog.params.ButtonParams;
import com.torvatix.sjoem.circledialog.params.DialogParams;
import com.torvatix.sjoem.circledialog.params.TextParams;
import com.torvatix.sjoem.circledialog.params.TitleParams;

public final class CircleDialogManager {
    /**
     * Holds the most recently created fragment; it is null until createDialog runs.
     */
    public CircleDialogFragment dialog;

    public CircleDialogFragment createDialog(CircleParams params) {
        this.dialog = CircleDialogFragment.createDialog(params);
        return this.dialog;
    }

    public void show(FragmentManager manager) {
        this.dialog.show(manager, "circleDialog");
    }

    public static class CircleDialogBuilder {
        public CircleParams params = new CircleParams();
        /**
         * Created on the first build and reused afterwards, so it only holds the latest fragment
         * this builder produced.
         */
        public CircleDialogManager manager;

        /**
         * Each call creates a new fragment and replaces the manager's stored one.
         */
        public CircleDialogFragment build() {
            if (this.manager == null) {
                manager = new CircleDialogManager();
            }

            CircleDialogFragment dialog = this.manager.createDialog(this.params);
            return dialog;
        }

        /**
         * Calls build again, so calling build and then show yields two fragments. Only the one
         * returned here is shown.
         */
        public CircleDialogFragment show(FragmentManager fragmentManager) {
            CircleDialogFragment dialog = build();
            this.manager.show(fragmentManager);
            return dialog;
        }

        /**
         * dialogParams is created up front because setCancelable and setCanceledOnTouchOutside write to it
         * without an ensure step.
         */
        public CircleDialogBuilder() {
            this.params.dialogParams = new DialogParams();
        }

        public CircleDialogBuilder setTitleSize(int size) {
            this.ensureTitleParams();
            this.params.titleParams.textSize = size;
            return this;
        }

        public CircleDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.params.cancelListener = listener;
            return this;
        }

        public CircleDialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.params.showListener = listener;
            return this;
        }

        public CircleDialogBuilder setTextSize(int size) {
            this.ensureContentParams();
            this.params.textParams.textSize = size;
            return this;
        }

        /**
         * The textColor argument always replaces the default color that ensurePositiveButton sets.
         * The click listener is kept on the params object, not on the button params.
         */
        public CircleDialogBuilder setPositiveButton(String text, int textColor, int textSize, View.OnClickListener listener) {
            this.ensurePositiveButton();
            ButtonParams buttonParams = this.params.positiveParams;
            buttonParams.text = text;
            buttonParams.textColor = textColor;
            buttonParams.textSize = textSize;

            this.params.clickPositiveListener = listener;
            return this;
        }

        public CircleDialogBuilder setCancelable(boolean cancelable) {
            this.params.dialogParams.cancelable = cancelable;
            return this;
        }

        public CircleDialogBuilder setContentText(String text) {
            this.ensureContentParams();
            this.params.textParams.text = text;
            return this;
        }

        public CircleDialogBuilder setTitle(String text) {
            this.ensureTitleParams();
            this.params.titleParams.text = text;
            return this;
        }

        /**
         * The negative button gets no default color, so its look comes entirely from these
         * arguments.
         */
        public CircleDialogBuilder setNegativeButton(String text, int textColor, int textSize, View.OnClickListener listener) {
            this.ensureNegativeButton();
            ButtonParams buttonParams = this.params.negativeParams;
            buttonParams.text = text;
            buttonParams.textColor = textColor;
            buttonParams.textSize = textSize;

            this.params.clickNegativeListener = listener;
            return this;
        }

        /**
         * Sets whether the dialog is canceled when touched outside the window's
         * bounds.
         *
         * @param canceledOnTouchOutside Whether the dialog should be canceled when touched outside
         *                               the window.
         */
        public CircleDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.params.dialogParams.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CircleDialogBuilder setContentGravity(int gravity) {
            this.ensureContentParams();
            this.params.textParams.gravity = gravity;
            return this;
        }

        public CircleDialogBuilder setTitleColor(int textColor) {
            this.ensureTitleParams();
            this.params.titleParams.textColor = textColor;
            return this;
        }

        /**
         * Creates the positive button params only once, with DialogColors.buttonTextColor as the
         * default text color. Later calls keep the existing values.
         */
        public final void ensurePositiveButton() {
            CircleParams circleParams = this.params;
            if (circleParams.positiveParams != null) {
                return;
            }

            circleParams.positiveParams = new ButtonParams();
            this.params.positiveParams.textColor = DialogColors.buttonTextColor;
        }

        public final void ensureNegativeButton() {
            CircleParams circleParams = this.params;
            if (circleParams.negativeParams != null) {
                return;
            }

            circleParams.negativeParams = new ButtonParams();
        }

        /**
         * setTextSize, setContentText and setContentGravity all write to this single TextParams,
         * so each call keeps the fields set by the others.
         */
        public final void ensureContentParams() {
            CircleParams circleParams = this.params;
            if (circleParams.textParams != null) {
                return;
            }

            circleParams.textParams = new TextParams();
        }

        /**
         * setTitle, setTitleSize and setTitleColor share this single TitleParams in the same way.
         */
        public final void ensureTitleParams() {
            CircleParams circleParams = this.params;
            if (circleParams.titleParams != null) {
                return;
            }

            circleParams.titleParams = new TitleParams();
        }
    }

}
