package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.activity.MemberServiceSetLoadMoreActivity;

public class MemberServiceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MemberServiceSetLoadMoreActivity activity;

    @Override
    public void onRefresh() {
        // Pull-to-refresh hands off to the activity's reload of its first page.
        activity.loadFirstPage();
    }

    public MemberServiceRefreshListener(MemberServiceSetLoadMoreActivity activity) {
        this.activity = activity;
    }
}
