package b.d.d;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Eases the wheel by f pixels. Each run moves a tenth of what remains, then reports the selection.
 */
public final class c extends TimerTask {
    public final WheelView g;
    public int d; // 剩余的需要滚动的距离
    public int e; // 每次滚动的距离
    public int f; // in param

    public c(WheelView wheelView, int delta) {
        this.g = wheelView;
        this.f = delta;
        // The Integer.MAX_VALUE sentinel makes the first run copy f into d.
        d = Integer.MAX_VALUE;
        e = 0;
    }

    @Override
    public final void run() {
        WheelView wv = g;
        if (d == Integer.MAX_VALUE) {
            d = f;
        }

        // The step is 10% of the remainder, but at least 1 pixel in its direction. A remainder of
        // 50 gives 5; a remainder of 7 gives 0, which becomes ±1.
        int delta = (int) (d * 0.1F);
        e = delta;
        if (delta == 0) {
            if (d < 0) {
                e = -1;
            } else {
                e = 1;
            }
        }

        // A remainder of 1 pixel or less counts as done.
        if (Math.abs(d) <= 1) {
            g.a();
            g.getHandler().sendEmptyMessage(b_2.WHAT_ITEM_SELECTED);
        } else {
            g.setTotalScrollY(g.getTotalScrollY() + e);
            // Without looping, the scroll must stay between the first and last item.
            if (g.C == false) {
                final float itemHeight = wv.getItemHeight();
                final float top = (-wv.getInitPosition()) * itemHeight;
                final float bottom = (wv.getItemsCount() - 1 - wv.getInitPosition()) * itemHeight;
                // 如果超出边界则停止执行
                if (g.getTotalScrollY() <= top || g.getTotalScrollY() >= bottom) {
                    // Undo the step that reached the bound, then stop and report the selection.
                    g.setTotalScrollY(g.getTotalScrollY() - e);
                    g.a();
                    g.getHandler().sendEmptyMessage(b_2.WHAT_ITEM_SELECTED);
                    return;
                }
            }
            g.getHandler().sendEmptyMessage(b_2.WHAT_INVALIDATE_LOOP_VIEW);
            // d shrinks by the step actually taken, so it reaches ±1 or 0 and the task ends.
            d -= e;
        }
    }

}
