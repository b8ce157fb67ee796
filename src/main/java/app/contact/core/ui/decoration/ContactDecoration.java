/*
 * Draws group headers for a RecyclerView of contacts sorted by index tag. getItemOffsets reserves
 * a bar's height above each group's first item, onDraw paints the bar into that gap, and
 * onDrawOver paints the current group's bar over the top of the list. All three decide through
 * startsGroup, which compares an item's tag with the one before it.
 */
package app.contact.core.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.index.PinyinIndexBean;

/**
 * Group headers of the contacts list: a bar with the index letter above the first entry of each
 * group, the current group's bar pinned at the top. Reads the list it is given on every draw, so
 * the list must be changed in place.
 */
public class ContactDecoration extends RecyclerView.ItemDecoration {

    private final List<? extends PinyinIndexBean> data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final int titleHeight;
    private final int textStart;

    public ContactDecoration(Context context, List<? extends PinyinIndexBean> data) {
        this.data = data;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        textStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * An item starts a group when it is in range, shows a header, has a tag, and is either first
     * or differs in tag from the previous item; for tags A, A, B only positions 0 and 2 qualify.
     */
    private boolean startsGroup(int position) {
        if (position < 0 || position >= data.size()) {
            return false;
        }
        PinyinIndexBean bean = data.get(position);
        if (!bean.isShowSuspension() || bean.getSuspensionTag() == null) {
            return false;
        }
        return position == 0 || !bean.getSuspensionTag().equals(data.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Layout position is used so the offsets follow the positions as they are laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (startsGroup(position)) {
                // The bar ends where the child's top margin begins, filling the space that
                // getItemOffsets reserved.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(canvas, parent, bottom - titleHeight, data.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        // The pinned bar needs only a tagged item on top, not a group start: it shows the group of
        // whichever item is first.
        if (position < 0 || position >= data.size() || !data.get(position).isShowSuspension()
                || data.get(position).getSuspensionTag() == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up as it arrives.
        if (startsGroup(position + 1) && first.getBottom() < top + titleHeight) {
            // Example with a 60 px bar and no top padding: when the first child's bottom is at 40
            // and the next item starts a group, the bar is drawn from -20 to 40, pushed 20 px up.
            top = first.getBottom() - titleHeight;
        }
        drawTitle(canvas, parent, top, data.get(position).getSuspensionTag());
    }

    private void drawTitle(Canvas canvas, RecyclerView parent, int top, String tag) {
        // The colour is set on each call because the one paint serves both the background and the
        // text.
        paint.setColor(Color.parseColor("#F4F4F4"));
        canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + titleHeight, paint);
        paint.setColor(Color.parseColor("#999999"));
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        canvas.drawText(tag, parent.getPaddingLeft() + textStart,
                top + titleHeight / 2f + bounds.height() / 2f, paint);
    }
}
