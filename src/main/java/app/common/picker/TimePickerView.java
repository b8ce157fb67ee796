package app.common.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and time picker shown at the bottom of the screen: one wheel for each field that setType
 * turns on (year, month, day, hour, minute, second), each with its label, kept within the range of
 * setRangDate. Submitting hands the picked moment to the listener.
 */
public final class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final Dialog dialog;
    private final Calendar picked = Calendar.getInstance();
    private final List<NumberPicker> wheels = new ArrayList<>();

    private TimePickerView(Builder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        picked.setTimeInMillis(builder.date.getTimeInMillis());
        clamp();

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onTimeSelect(picked.getTime(), v);
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setTag(field);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                int day = field == Calendar.DAY_OF_MONTH ? newValue : picked.get(Calendar.DAY_OF_MONTH);
                picked.set(Calendar.DAY_OF_MONTH, 1);
                picked.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                clamp();
                refreshWheels();
            });
            wheels.add(wheel);
            wheelRow.addView(wheel);
            TextView labelView = new TextView(builder.context);
            labelView.setText(i < builder.labels.length ? builder.labels[i] : "");
            labelView.setTextColor(builder.textColorCenter);
            wheelRow.addView(labelView);
        }
        root.addView(wheelRow);
        refreshWheels();

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void clamp() {
        if (builder.startDate != null && picked.before(builder.startDate)) {
            picked.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && picked.after(builder.endDate)) {
            picked.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        for (NumberPicker wheel : wheels) {
            int field = (Integer) wheel.getTag();
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(0);
            wheel.setMaxValue(Integer.MAX_VALUE / 2);
            wheel.setMinValue(picked.getActualMinimum(field) + offset);
            wheel.setMaxValue(field == Calendar.YEAR && builder.endDate != null
                    ? builder.endDate.get(Calendar.YEAR) : picked.getActualMaximum(field) + offset);
            if (field == Calendar.YEAR && builder.startDate != null) {
                wheel.setMinValue(builder.startDate.get(Calendar.YEAR));
            }
            wheel.setValue(picked.get(field) + offset);
        }
    }

    public void show() {
        dialog.show();
    }

    public static final class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String titleText = "";
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int textColorCenter = Color.BLACK;
        private int cancelColor = Color.GRAY;
        private int submitColor = Color.BLACK;
        private int titleBgColor = Color.WHITE;
        private int titleColor = Color.BLACK;
        private int bgColor = Color.WHITE;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Which of year, month, day, hour, minute and second get a wheel.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String... labels) {
            this.labels = labels;
            return this;
        }

        /**
         * The wheel shows every item's label; there is no single centred label.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * The platform wheel always shows three items.
         */
        public Builder setItemVisibleCount(int count) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The picker is always a dialog over the current window.
         */
        public Builder setDecorView(FrameLayout decorView) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        /**
         * The platform wheel keeps its own item spacing.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * The platform wheel keeps its own divider.
         */
        public Builder setDividerColor(int color) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
