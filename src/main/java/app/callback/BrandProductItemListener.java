/*
 * Used as the click listener for the ProductAdapter on the brand product screen.
 */
package app.callback;

import android.content.Intent;

import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.adapter.ProductAdapter;

/**
 * Opens the detail screen of the tapped product, passing its id under "is_first_login".
 */
public class BrandProductItemListener implements ProductAdapter.OnProductClickListener {

    public final BrandProductActivity activity;

    public BrandProductItemListener(BrandProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, MallProductDetailActivity.class);
        // position indexes activity.products directly, so a position outside that list throws
        // IndexOutOfBoundsException.
        intent.putExtra("is_first_login", activity.products.get(position).id);
        activity.startActivity(intent);
    }
}
