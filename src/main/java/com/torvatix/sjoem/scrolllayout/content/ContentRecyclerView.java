package com.torvatix.sjoem.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.sjoem.scrolllayout.ScrollLayout;

/**
 * The list inside a ScrollLayout panel: it reports its scroll offset to the panel it sits in. The
 * panel lets it scroll its own rows until it is back at its top.
 */
public class ContentRecyclerView extends RecyclerView {

    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((ScrollLayout) parent).onChildScroll(computeVerticalScrollOffset());
        }
    }
}
