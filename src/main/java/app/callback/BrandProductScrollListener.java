/*
 * On each onLoadMore from the base scroll listener, it either requests the brand's next product
 * page or, once all pages are loaded, shows footer state 3. The paging state is read from the
 * activity and advanced by BrandProductListCallback.
 */
package app.callback;

import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.view.listener.EndlessRecyclerOnScrollListener;

import app.api.ApiClient;

public class BrandProductScrollListener extends EndlessRecyclerOnScrollListener {

    public final BrandProductActivity activity;

    @Override
    public void onLoadMore() {
        // currentPage goes past totalPage only after the callback has counted the last page, for
        // example 4 > 3 once page 3 has arrived.
        if (activity.currentPage > activity.totalPage) {
            // all pages loaded
            activity.loadMoreWrapper.footerState = 3;
            activity.loadMoreWrapper.notifyDataSetChanged();
            return;
        }
        String brandID = activity.brandItem.id;
        // The page size is fixed at 10. The activity serves as both the callback's target and its
        // Context.
        ApiClient
                .getApiService()
                .getProductList(activity.token, brandID, 10, activity.currentPage)
                .enqueue(new BrandProductListCallback(activity, activity));
    }

    public BrandProductScrollListener(BrandProductActivity activity) {
        this.activity = activity;
    }
}
