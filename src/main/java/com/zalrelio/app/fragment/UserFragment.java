/*
 * Profile screen that shows the stored user number and nickname and reacts to taps on its rows.
 * initView binds four UserItemView rows and two text views, fills the text from preferences and
 * sets this fragment as the click listener on all four rows. onClick opens AboutUsActivity for the
 * about-us row. For the logout row it shows a QMUI message dialog whose cancel and confirm actions
 * go to DismissDialogListener and LogoutConfirmListener. Taps on any other row match no case and
 * do nothing here.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.listener.DismissDialogListener;
import app.listener.LogoutConfirmListener;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.AboutUsActivity;
import com.zalrelio.app.base.BaseFragment;
import com.zalrelio.app.view.UserItemView;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    public UserItemView modifyPasswordItem;
    public UserItemView friendRecommendItem;
    public UserItemView aboutUsItem;
    public UserItemView logoutItem;

    public TextView userNameView;
    public TextView userNumberView;

    /**
     * Static accessor that returns the inherited preferences field of a given UserFragment.
     */
    public static SharedPreferences getPreferences(UserFragment fragment) {
        return fragment.preferences;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View v) {
        modifyPasswordItem = (UserItemView) v.findViewById(R.id.user_item_modify_password);
        friendRecommendItem = (UserItemView) v.findViewById(R.id.user_item_friend_recommend);
        aboutUsItem = (UserItemView) v.findViewById(R.id.user_item_about_us);
        logoutItem = (UserItemView) v.findViewById(R.id.user_item_logout);
        userNameView = (TextView) v.findViewById(R.id.tv_user_name);
        userNumberView = (TextView) v.findViewById(R.id.tv_user_number);

        userNumberView.setText(preferences.getString("user_number",""));
        // The name comes from the nick_name key, with an empty string when the key is absent.
        userNameView.setText(preferences.getString("nick_name",""));
        modifyPasswordItem.setOnClickListener(this);
        friendRecommendItem.setOnClickListener(this);
        aboutUsItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);
    }

    @Override
    public void initData(Context mContext) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_item_about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.user_item_logout:
                QMUIDialog.MessageDialogBuilder builder =
                        new QMUIDialog.MessageDialogBuilder(getActivity());
                // The title and message come from string resources, so they follow the app's
                // locale.
                builder.setTitle(getString(R.string.notice)).setMessage(getString(R.string.is_log_out));
                // Actions are added cancel first, then confirm. Each listener receives this
                // fragment so it can act on it.
                builder.addAction(getString(R.string.cancel), new DismissDialogListener(UserFragment.this))
                        .addAction(getString(R.string.confirm), new LogoutConfirmListener(UserFragment.this))
                        .create(R.style.QMUI_Dialog).show();
                break;
        }
    }
}
