/*
 * Stand-in for FlycoDialog's BubblePopup (com.flyco.dialog:FlycoDialog_Lib, not served by any
 * registry), written from the app's callers: a popup that shows the given content in a rounded
 * bubble whose triangle points at the anchor view, below the anchor (Gravity.BOTTOM) or above it
 * (Gravity.TOP). Sizes are in dp. A touch outside dismisses it; the optional show/dismiss
 * animations play on the bubble.
 */
package com.flyco.dialog.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.flyco.animation.BaseAnimatorSet;

/**
 * The setters only store values, which are read when the dialog shows. onStart pads the bubble by
 * the triangle height on the anchor's side. place then measures the bubble against the screen
 * width, pins the window's top-left corner beside the anchor within the side margins, and hands
 * the anchor's centre, relative to the window, to BubbleLayout. BubbleLayout's onDraw paints the
 * rounded rectangle and the triangle in bubbleColor behind the content. With a dismiss animation,
 * dismiss plays it and closes the window only after its duration; the dismissing flag ignores
 * repeated calls in the meantime.
 */
public class BubblePopup extends Dialog {

    private final View content;
    private View anchorView;
    private int gravity = Gravity.BOTTOM;
    private float triangleWidthDp = 16f;
    private float triangleHeightDp = 8f;
    private float cornerRadiusDp = 5f;
    private float marginSideDp = 0f;
    private float marginAnchorDp = 0f;
    private int bubbleColor = Color.WHITE;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private BubbleLayout bubble;
    private boolean dismissing;

    public BubblePopup(Context context, View content) {
        super(context);
        this.content = content;
    }

    public BubblePopup anchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /** Gravity.BOTTOM shows the bubble below the anchor, Gravity.TOP above it. */
    public BubblePopup gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BubblePopup triangleWidth(float triangleWidth) {
        this.triangleWidthDp = triangleWidth;
        return this;
    }

    public BubblePopup triangleHeight(float triangleHeight) {
        this.triangleHeightDp = triangleHeight;
        return this;
    }

    public BubblePopup cornerRadius(float cornerRadius) {
        this.cornerRadiusDp = cornerRadius;
        return this;
    }

    /** Distance kept from the screen sides, and gap between the anchor and the triangle tip. */
    public BubblePopup margin(float side, float anchorGap) {
        this.marginSideDp = side;
        this.marginAnchorDp = anchorGap;
        return this;
    }

    public BubblePopup showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public BubblePopup dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bubble = new BubbleLayout(getContext());
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        bubble.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(bubble);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        dismissing = false;
        int triangle = (int) dp(triangleHeightDp);
        bubble.setPadding(0, gravity == Gravity.TOP ? 0 : triangle, 0, gravity == Gravity.TOP ? triangle : 0);
        place();
        if (showAnim != null) {
            showAnim.playOn(bubble);
        }
    }

    /** Puts the window next to the anchor and the triangle under the anchor's centre. */
    private void place() {
        Window window = getWindow();
        if (window == null || anchorView == null) {
            return;
        }
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        bubble.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchorView.getWidth() / 2;
        int side = (int) dp(marginSideDp);
        int x = Math.max(side, Math.min(anchorCenterX - width / 2, screenWidth - width - side));
        int gap = (int) dp(marginAnchorDp);
        int y = gravity == Gravity.TOP ? location[1] - height - gap : location[1] + anchorView.getHeight() + gap;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        window.setAttributes(params);
        bubble.triangleCenterX = anchorCenterX - x;
    }

    @Override
    public void dismiss() {
        if (dismissAnim == null || bubble == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        dismissAnim.playOn(bubble);
        bubble.postDelayed(new Runnable() {
            @Override
            public void run() {
                BubblePopup.super.dismiss();
            }
        }, dismissAnim.getDuration());
    }

    /** The bubble: a rounded rectangle with a triangle on the anchor's side, holding the content. */
    private class BubbleLayout extends FrameLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        int triangleCenterX = -1;

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float triangleHeight = dp(triangleHeightDp);
            float halfWidth = dp(triangleWidthDp) / 2f;
            float radius = dp(cornerRadiusDp);
            boolean top = gravity == Gravity.TOP;
            rect.set(0, top ? 0 : triangleHeight, getWidth(), top ? getHeight() - triangleHeight : getHeight());
            float center = triangleCenterX < 0 ? getWidth() / 2f : triangleCenterX;
            center = Math.max(radius + halfWidth, Math.min(center, getWidth() - radius - halfWidth));
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            if (top) {
                path.moveTo(center - halfWidth, rect.bottom);
                path.lineTo(center, getHeight());
                path.lineTo(center + halfWidth, rect.bottom);
            } else {
                path.moveTo(center - halfWidth, rect.top);
                path.lineTo(center, 0);
                path.lineTo(center + halfWidth, rect.top);
            }
            path.close();
            paint.setColor(bubbleColor);
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
