package com.torvatix.sjoem.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.index.PinyinIndexBean;

/**
 * The letter bar at the side of a list. prepareDataList gives each entry its pinyin and group
 * letter and sorts the list by them; setDataList hands the bar the list it indexes. Touching a
 * letter shows it in the hint view and scrolls the list to the first entry of that group.
 */
public class IndexBar extends View {

    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends PinyinIndexBean> dataList = new ArrayList<>();
    private TextView textView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(indexes, ALL_INDEXES);
    }

    /**
     * The view that shows the touched letter; it is hidden again when the finger lifts.
     */
    public IndexBar setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    /**
     * true shows only the letters the data has, in the data's order; false shows A to Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The list is kept by reference, so it must already be prepared and sorted.
     */
    public IndexBar setDataList(List<? extends PinyinIndexBean> dataList) {
        this.dataList = dataList;
        updateIndexes();
        requestLayout();
        return this;
    }

    /**
     * Fills baseIndexPinyin and baseIndexTag of each entry that needs pinyin (its target's pinyin,
     * and the first letter or "#"), then sorts the list in place: entries that keep their own tag
     * first, then by letter with "#" last, then by pinyin. Touches no view, so it may run off the
     * main thread.
     */
    public void prepareDataList(List<? extends PinyinIndexBean> list) {
        for (PinyinIndexBean bean : list) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            String pinyin = toPinyin(target).toUpperCase(Locale.ROOT);
            bean.baseIndexPinyin = pinyin;
            bean.baseIndexTag = !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z'
                    ? pinyin.substring(0, 1) : "#";
        }
        Collections.sort(list, new Comparator<PinyinIndexBean>() {
            @Override
            public int compare(PinyinIndexBean a, PinyinIndexBean b) {
                if (a.isNeedToPinyin() != b.isNeedToPinyin()) {
                    return a.isNeedToPinyin() ? 1 : -1;
                }
                if (!a.isNeedToPinyin()) {
                    return 0;
                }
                if (!a.baseIndexTag.equals(b.baseIndexTag)) {
                    if ("#".equals(a.baseIndexTag)) {
                        return 1;
                    }
                    if ("#".equals(b.baseIndexTag)) {
                        return -1;
                    }
                    return a.baseIndexTag.compareTo(b.baseIndexTag);
                }
                return a.baseIndexPinyin.compareTo(b.baseIndexPinyin);
            }
        });
    }

    /**
     * Chinese characters become their pinyin syllables; other text keeps its letters. Before
     * Android 10, which has no transliterator, the text is used as it is.
     */
    private static String toPinyin(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text).replace(" ", "");
        }
        return text;
    }

    private void updateIndexes() {
        indexes.clear();
        if (needRealIndex) {
            for (PinyinIndexBean bean : dataList) {
                String tag = bean.baseIndexTag;
                if (tag != null && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        } else {
            Collections.addAll(indexes, ALL_INDEXES);
        }
    }

    private float itemHeight() {
        if (indexes.isEmpty()) {
            return 0;
        }
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2;
            paint.setColor(i == pressedIndex ? Color.parseColor("#1A8CFF") : Color.parseColor("#666666"));
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                if (itemHeight <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    String tag = indexes.get(index);
                    if (textView != null) {
                        textView.setVisibility(VISIBLE);
                        textView.setText(tag);
                    }
                    scrollToTag(tag);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollToTag(String tag) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (tag.equals(dataList.get(i).baseIndexTag)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
