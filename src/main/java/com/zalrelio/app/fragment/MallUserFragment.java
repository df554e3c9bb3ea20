/*
 * Shows the user's stored name and number and turns taps on the profile page's entries into screen
 * changes. initView fills the two text views from preferences and registers this fragment as the
 * click listener on nine views. onClick maps the tapped view's id to an Intent and starts it. The
 * five order entries all open MallOrderActivity and differ only in the order_type extra.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.AboutUsActivity;
import com.zalrelio.app.activity.AddressListActivity;
import com.zalrelio.app.activity.CollectionListActivity;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.activity.SettingActivity;
import com.zalrelio.app.base.BaseFragment;

public class MallUserFragment extends BaseFragment implements View.OnClickListener {

    public TextView nameView;
    public TextView numberView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_user;
    }

    @Override
    public void initView(View v) {
        nameView = v.findViewById(R.id.tv_name);
        // A missing key yields an empty string, so the field shows blank text instead of failing.
        nameView.setText(preferences.getString("user_name", ""));

        numberView = v.findViewById(R.id.tv_number);
        numberView.setText(preferences.getString("user_number", ""));

        // Each view registered here needs a matching case in onClick. A view without one reaches
        // the default branch and nothing happens.
        v.findViewById(R.id.ll_pending_payment).setOnClickListener(this);
        v.findViewById(R.id.ll_pending_delivery).setOnClickListener(this);
        v.findViewById(R.id.ll_pending_receive).setOnClickListener(this);
        v.findViewById(R.id.ll_refund).setOnClickListener(this);
        v.findViewById(R.id.rl_check_all_order).setOnClickListener(this);
        v.findViewById(R.id.iv_setting).setOnClickListener(this);
        v.findViewById(R.id.content_address).setOnClickListener(this);
        v.findViewById(R.id.content_collection).setOnClickListener(this);
        v.findViewById(R.id.content_about_us).setOnClickListener(this);
    }

    @Override
    public void initData(Context mContext) {
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The intent is chosen per view id and started once, after the switch.
        switch (v.getId()) {
            case R.id.rl_check_all_order:
                intent = new Intent(getContext(), MallOrderActivity.class);
                // order_type 0 is the all-orders entry. Pending payment, pending delivery, pending
                // receive and refund use 1 through 4, in that order.
                intent.putExtra("order_type", 0);
                break;
            case R.id.ll_pending_payment:
                intent = new Intent(getContext(), MallOrderActivity.class);
                intent.putExtra("order_type", 1);
                break;
            case R.id.ll_pending_delivery:
                intent = new Intent(getContext(), MallOrderActivity.class);
                intent.putExtra("order_type", 2);
                break;
            case R.id.ll_pending_receive:
                intent = new Intent(getContext(), MallOrderActivity.class);
                intent.putExtra("order_type", 3);
                break;
            case R.id.ll_refund:
                intent = new Intent(getContext(), MallOrderActivity.class);
                intent.putExtra("order_type", 4);
                break;
            case R.id.iv_setting:
                // The last four cases open their screens without extras.
                intent = new Intent(getContext(), SettingActivity.class);
                break;
            case R.id.content_address:
                intent = new Intent(getContext(), AddressListActivity.class);
                break;
            case R.id.content_collection:
                intent = new Intent(getContext(), CollectionListActivity.class);
                break;
            case R.id.content_about_us:
                intent = new Intent(getContext(), AboutUsActivity.class);
                break;
            // Any other id returns before startActivity, so intent is never used unassigned.
            default:
                return;
        }
        startActivity(intent);
    }
}
