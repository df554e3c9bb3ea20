package app.callback;

import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.adapter.ProductAdapter;

/**
 * Holds the activity for product clicks; declares no handler methods itself.
 */
public class BrandProductItemListener implements ProductAdapter.OnProductClickListener {

    public final BrandProductActivity activity;

    public BrandProductItemListener(BrandProductActivity activity) {
        this.activity = activity;
    }
}
