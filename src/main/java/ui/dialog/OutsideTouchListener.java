/*
 * Turns touches outside a dialog's content into touches the dialog itself handles. The left and
 * top offsets taken from the given Rect shift the content view's position into the touch events'
 * coordinate space, and touches inside that box return false so normal dispatch continues.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content area to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left =  rect.left;
        top  =  rect.top;
        touchSlop =
                ViewConfiguration.get(
                        dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView      = view.findViewById(android.R.id.content);

        // The content view's left and top are relative to its parent, so the Rect offset is added
        // to every edge; a content view at 10,20 sized 100 by 50 with offset 16,24 gives bounds
        // 26,44 to 126,94.
        RectF dialogBounds =
                new RectF(
                        left + contentView.getLeft(),
                        top + contentView.getTop(),
                        left + contentView.getLeft() + contentView.getWidth(),
                        top + contentView.getTop() + contentView.getHeight());

        boolean isYConsumed = dialogBounds.contains(event.getX(), event.getY());

        // Touches inside the dialog content are left to the normal handling.
        if (isYConsumed) {
            return false;
        }

        // Forward a copy of the touch to the dialog
        MotionEvent eventForwarded = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            eventForwarded.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < 28) {
            // Send a fake ACTION_DOWN at a location beyond the touch slop so the
            // dialog sees it as outside its bounds.
            eventForwarded.setAction(MotionEvent.ACTION_DOWN);
            // This replaces any ACTION_OUTSIDE set above; with a slop of 8 the point moves to
            // -9,-9, just past the slop beyond the top-left corner.
            eventForwarded.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(eventForwarded);
    }
}
