/*
 * Click handler that opens BrandCooperationActivity through the HomeFragment's openActivity helper
 * on every click of the view it is set on.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.activity.BrandCooperationActivity;
import com.zalrelio.app.fragment.HomeFragment;

public class OpenBrandCooperationListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenBrandCooperationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openActivity(BrandCooperationActivity.class);
    }
}
