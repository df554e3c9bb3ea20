/*
 * Does the wheel's UI work on the handler's thread for the background scroll tasks: it redraws,
 * starts a settling scroll after a fling, or schedules the selection sync. The what codes are
 * package-private, so only classes in com.contrarywind.timer can use these names.
 */
package com.contrarywind.timer;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.OnItemSelectedRunnable;
import com.contrarywind.view.WheelView;

/**
 * Receives the messages posted by the fling and smooth-scroll tasks; the three what values must
 * stay distinct.
 */
public final class MessageHandler extends Handler {
    static final int WHAT_INVALIDATE_LOOP_VIEW = 1000; // 刷新view
    static final int WHAT_SMOOTH_SCROLL = 2000; //快速滚回
    static final int WHAT_ITEM_SELECTED = 3000; // 选中
    public final WheelView loopView;

    /**
     * Handler() with no Looper binds to the looper of the thread that creates it, so this must be
     * built on the main thread.
     */
    public MessageHandler(WheelView wheelView) {
        this.loopView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A message with any other what value is ignored.
        switch (msg.what) {
            case WHAT_INVALIDATE_LOOP_VIEW :
                //重绘
                loopView.invalidate();
                break;

            case WHAT_SMOOTH_SCROLL :
                // 2000 ends a fling and passes FLING to the wheel.
                loopView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case WHAT_ITEM_SELECTED :
                // With no listener set there is nothing to sync, so the selection message is
                // dropped.
                if(loopView.onItemSelectedListener == null) break;
                // The sync is delayed by 200 ms after the selection settles.
                loopView.postDelayed(new OnItemSelectedRunnable(loopView), 200L);
                break;
        }
    }
}
