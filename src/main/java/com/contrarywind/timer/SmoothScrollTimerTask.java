/*
 * Runs repeatedly on the wheel's executor to close a gap of offset pixels in shrinking steps,
 * posting a redraw after each step. When the gap is down to one pixel, or a non-looping wheel
 * would pass an end, it cancels itself and posts WHAT_ITEM_SELECTED to the wheel's handler.
 */
package com.contrarywind.timer;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Eases the wheel by offset pixels. Each run moves a tenth of what remains, then reports the
 * selection.
 */
public final class SmoothScrollTimerTask extends TimerTask {
    public final WheelView wheelView;
    public int realTotalOffset; // 剩余的需要滚动的距离
    public int realOffset; // 每次滚动的距离
    public int offset; // in param

    /**
     * delta is the signed distance to cover; a positive value raises totalScrollY and a negative
     * one lowers it.
     */
    public SmoothScrollTimerTask(WheelView wheelView, int delta) {
        this.wheelView = wheelView;
        this.offset = delta;
        // The Integer.MAX_VALUE sentinel makes the first run copy offset into realTotalOffset.
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        WheelView wv = wheelView;
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }

        // The step is 10% of the remainder, but at least 1 pixel in its direction. A remainder of
        // 50 gives 5; a remainder of 7 gives 0, which becomes ±1.
        int delta = (int) (realTotalOffset * 0.1F);
        // Trace from 25: steps of 2, 2 and 2 bring it to 19, then eighteen steps of 1 bring it to
        // 1. The wheel moves 24 pixels over 21 runs and the last pixel is left.
        realOffset = delta;
        if (delta == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        // A remainder of 1 pixel or less counts as done.
        if (Math.abs(realTotalOffset) <= 1) {
            // A start of 0 or ±1 ends on the first run without moving, but the selection is still
            // reported.
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
            // Without looping, the scroll must stay between the first and last item.
            if (wheelView.isLoop == false) {
                final float itemHeight = wv.getItemHeight();
                // Touching a limit exactly counts as passing it, because the test below uses <=
                // and >=.
                final float top = (-wv.getInitPosition()) * itemHeight;
                final float bottom = (wv.getItemsCount() - 1 - wv.getInitPosition()) * itemHeight;
                // 如果超出边界则停止执行
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    // Undo the step that reached the bound, then stop and report the selection.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
                    return;
                }
            }
            // Each moving run posts a redraw; the final run posts only the selection message.
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
            // realTotalOffset shrinks by the step actually taken, so it reaches ±1 or 0 and the
            // task ends.
            realTotalOffset -= realOffset;
        }
    }

}
