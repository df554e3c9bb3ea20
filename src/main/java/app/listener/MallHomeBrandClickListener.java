/*
 * Turns a tap in the mall home brand grid into a screen change. It looks up the tapped entry in
 * fragment.brands by position and starts either BrandListActivity or BrandProductActivity from the
 * fragment.
 */
package app.listener;

import android.content.Intent;

import com.zalrelio.app.activity.BrandListActivity;
import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.adapter.MallBrandAdapter;
import com.zalrelio.app.fragment.MallHomeFragment;

/**
 * Routes brand taps from the mall home brand grid.
 */
public class MallHomeBrandClickListener implements MallBrandAdapter.OnBrandClickListener {
    public final MallHomeFragment fragment;

    /**
     * position must be a valid index into fragment.brands, and that list must match what the grid
     * shows.
     */
    @Override
    public void onItemClick(int position) {
        // An entry whose id is "-1" opens the full brand list instead of a single brand.
        if ("-1".equals(fragment.brands.get(position).id)) {
            Intent intent = new Intent(fragment.getContext(), BrandListActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), BrandProductActivity.class);
            // The tapped brand item is passed to the product screen under the "brand_item" extra.
            intent.putExtra("brand_item", fragment.brands.get(position));
            fragment.startActivity(intent);
        }
    }

    public MallHomeBrandClickListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }
}
