package b.d.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Receives the messages posted by the fling and smooth-scroll tasks; the three what values must
 * stay distinct.
 */
public final class b_2 extends Handler {
    static final int WHAT_INVALIDATE_LOOP_VIEW = 1000; // 刷新view
    static final int WHAT_SMOOTH_SCROLL = 2000; //快速滚回
    static final int WHAT_ITEM_SELECTED = 3000; // 选中
    public final WheelView a_4;

    public b_2(WheelView wheelView) {
        this.a_4 = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        WheelView loopView = a_4;
        switch (msg.what) {
            case WHAT_INVALIDATE_LOOP_VIEW :
                //重绘
                loopView.invalidate();
                break;

            case WHAT_SMOOTH_SCROLL :
                // 2000 ends a fling and passes FLING to the wheel.
                loopView.a(WheelView.a.FLING);
                break;

            case WHAT_ITEM_SELECTED :
                // With no listener in h there is nothing to sync, so the selection message is
                // dropped.
                if(loopView.h == null) break;
                // The sync is delayed by 200 ms after the selection settles.
                loopView.postDelayed(new b.d.e.c(loopView), 200L);
                break;
        }
    }
}
