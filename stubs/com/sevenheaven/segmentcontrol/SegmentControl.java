/*
 * Stand-in for SegmentControl (com.7heaven.widgets:segmentcontrol, not served by any registry),
 * written from the app's callers: a row of equal segments with the texts given to setText, one of
 * them selected (filled). Tapping a segment selects it and reports its index to the
 * OnSegmentControlClickListener; setSelectedIndex selects without reporting.
 */
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SegmentControl extends View {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private String[] texts = new String[0];
    private int selectedIndex;
    private OnSegmentControlClickListener listener;
    private final int color = Color.parseColor("#3993FC");
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SegmentControl(Context context) {
        this(context, null);
    }

    /**
     * Colours, corner radius and text size are fixed here, and attrs is passed only to View. The
     * library's SegmentControl reads its segment texts, colours, corner radius and text size from
     * layout attributes, but this stub reads no custom XML attributes. A control declared in a
     * layout therefore shows no segments until setText is called.
     */
    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
    }

    /** One segment per text. */
    public void setText(String... texts) {
        this.texts = texts == null ? new String[0] : texts;
        if (selectedIndex >= this.texts.length) {
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int wanted = (int) (metrics.bottom - metrics.top + 12 * density);
        float textWidth = 0f;
        for (String text : texts) {
            textWidth = Math.max(textWidth, textPaint.measureText(text == null ? "" : text));
        }
        int wantedWidth = (int) ((textWidth + 24 * density) * Math.max(1, texts.length));
        setMeasuredDimension(resolveSize(wantedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = texts.length;
        if (count == 0) {
            return;
        }
        float half = strokePaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float segment = (right - left) / count;
        float radius = 4 * getResources().getDisplayMetrics().density;
        rect.set(left + segment * selectedIndex, top, left + segment * (selectedIndex + 1), bottom);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                canvas.drawLine(left + segment * i, top, left + segment * i, bottom, strokePaint);
            }
            textPaint.setColor(i == selectedIndex ? Color.WHITE : color);
            canvas.drawText(texts[i] == null ? "" : texts[i], left + segment * (i + 0.5f), baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (texts.length == 0 || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            int index = (int) ((event.getX() - getPaddingLeft()) / (width / texts.length));
            if (index >= 0 && index < texts.length) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            }
            performClick();
        }
        return true;
    }
}
