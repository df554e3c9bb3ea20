/*
 * Click handler that opens NewsListActivity through the HomeFragment's openActivity helper each
 * time the view it is attached to is clicked.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.activity.NewsListActivity;
import com.zalrelio.app.fragment.HomeFragment;

public class OpenNewsListListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenNewsListListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openActivity(NewsListActivity.class);
    }
}
