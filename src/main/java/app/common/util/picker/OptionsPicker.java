/*
 * Builds and shows a one-column choice dialog. OptionsPickerBuilder collects colours, title, text
 * size and placement, and build() turns them into an OptionsPickerView, whose constructor creates
 * the dialog, a title bar with cancel and confirm buttons, and a NumberPicker wheel. setPicker
 * must be called before show() to fill the wheel, and a confirm click reports the wheel's index
 * into that list. The builder's values are read once, when the view is built, so later builder
 * calls do not change an existing view.
 */
package app.common.util.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column option picker shown at the bottom of the screen: one wheel with the items'
 * toString texts, and "确定" hands the picked index to the listener.
 */
public final class OptionsPicker {

    private OptionsPicker() {
    }

    /**
     * The three index slots suit a multi-column picker, but this picker fills only the first; the
     * second and third are always 0.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Every setter returns the builder so calls chain; a field that is not set keeps its default
     * below, for example an empty title and 18 sp text.
     */
    public static final class OptionsPickerBuilder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int titleColor = Color.BLACK;
        private int titleBgColor = Color.WHITE;
        private int submitColor = Color.BLACK;
        private int cancelColor = Color.GRAY;
        private int contentTextSize = 18;
        private boolean dialog;

        public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerBuilder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public OptionsPickerBuilder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public OptionsPickerBuilder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public OptionsPickerBuilder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /**
         * Text size of the title and buttons, in sp.
         */
        public OptionsPickerBuilder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        /**
         * true centres the picker on the screen, false puts it at the bottom.
         */
        public OptionsPickerBuilder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    public static final class OptionsPickerView<T> {
        private final OptionsPickerBuilder builder;
        private final Dialog dialog;
        private final NumberPicker wheel;
        /**
         * A copy of the last list passed to setPicker; it stays empty until then, and while it is
         * empty the confirm button reports nothing.
         */
        private final List<T> items = new ArrayList<>();

        private OptionsPickerView(final OptionsPickerBuilder builder) {
            this.builder = builder;
            dialog = new Dialog(builder.context);
            LinearLayout root = new LinearLayout(builder.context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout titleBar = new LinearLayout(builder.context);
            titleBar.setBackgroundColor(builder.titleBgColor);
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = button("取消", builder.cancelColor);
            // Cancel only closes the dialog; the listener is not told.
            cancel.setOnClickListener(v -> dialog.dismiss());
            TextView title = new TextView(builder.context);
            title.setText(builder.titleText);
            title.setTextColor(builder.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            title.setGravity(Gravity.CENTER);
            Button submit = button("确定", builder.submitColor);
            titleBar.addView(cancel);
            titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            titleBar.addView(submit);
            root.addView(titleBar);

            wheel = new NumberPicker(builder.context);
            // Blocking descendant focus keeps the wheel's inner text field from taking focus and
            // opening the keyboard, so values are chosen only by scrolling.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            root.addView(wheel);
            submit.setOnClickListener(v -> {
                dialog.dismiss();
                // With no items the wheel holds a single blank row, so a confirm then closes the
                // dialog without calling the listener.
                if (!items.isEmpty()) {
                    builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
                }
            });

            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(builder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private Button button(String text, int color) {
            Button button = new Button(builder.context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            button.setBackgroundColor(Color.TRANSPARENT);
            return button;
        }

        public void setPicker(List<T> options) {
            items.clear();
            items.addAll(options);
            // The array has at least one slot, so an empty list still gives the wheel a valid
            // range of 0..0, shown as one blank row; with items, the loop overwrites texts[0]. For
            // three items the range becomes 0..2, and the picked value is the list index.
            String[] texts = new String[Math.max(1, items.size())];
            texts[0] = "";
            for (int i = 0; i < items.size(); i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            // Displayed values are cleared before the range changes, so the picker never looks up
            // the old array, which may be shorter, with the new larger range; they are set again
            // only once min and max fit the new array.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
        }

        public void show() {
            dialog.show();
        }
    }
}
