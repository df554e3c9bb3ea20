/*
 * Popup for choosing camera or album, inflated from pick_photo_pop. Its cancel, camera and album
 * rows share one click handler. Camera and album clicks notify the optional listener and then
 * dismiss the popup; cancel only dismisses it. The popup is neither focusable nor
 * outside-touchable, so it stays open until a row is tapped or dismiss() is called, and the
 * dismiss listener then restores the activity window's alpha.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalrelio.app.R;

/**
 *  拍照 或 相册 的选择弹窗
 */
public class PickPhotoPopup extends PopupWindow {

    public Context context;
    /**
     * Must be non-null, because the dismiss listener reads this activity's window.
     */
    public Activity activity;

    public PickPhotoListener listener;

    public PickPhotoPopup(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pick_photo_pop, null);
        setContentView(view);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());

        // clickListener is set by its field initializer, which runs before this constructor body,
        // so these calls receive a non-null handler.
        view.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_camera).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_album).setOnClickListener(clickListener);

        setOnDismissListener(new PickPhotoDismissListener(this));
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The listener is called before dismiss(), so its callback runs while the popup is
                // still showing.
                case R.id.tv_camera:
                    if (listener != null) {
                        listener.onCameraClick();
                    }
                    dismiss();
                    break;
                case R.id.tv_album:
                    if (PickPhotoPopup.this.listener != null) {
                        listener.onAlbumClick();
                    }
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                default:
                    break;
            }
        }
    };

    public interface PickPhotoListener {

        /**
         * 点击相机时回调
         */
        void onCameraClick();

        /**
         * 点击相册时回调
         */
        void onAlbumClick();
    }
}
