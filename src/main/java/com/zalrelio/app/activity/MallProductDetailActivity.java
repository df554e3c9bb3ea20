/*
 * Shows one mall product and lets the user add it to the cart, buy it at once, open the cart, or
 * toggle it as a favourite. initData binds the views and reads the product id from the intent.
 * initView then rejects a missing id or requests the product with the stored login token, so it
 * relies on initData having run first. The click actions check product and collectStatus and do
 * nothing until those are filled in. The screen registers with EventBus on setup, closes itself
 * when a PayResultEvent arrives, and unregisters in onDestroy.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.ProductCollectCallback;
import app.callback.ProductDetailAddCallback;
import app.callback.ProductDetailCallback;
import app.callback.ProductUncollectCallback;
import app.model.PayResultEvent;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.orderActivity.OrderConfirmActivity;
import com.zalrelio.app.base.BaseActivity;
import app.api.ApiClient;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.MallProductRes;
import app.popup.PayWayPopup;
import com.zalrelio.app.view.ScrollViewTransparent;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallProductDetailActivity extends BaseActivity {

    // 轮播图
    public Banner banner;
    // 标题
    public TextView nameText;
    // 价格
    public TextView priceText;

    public TextView addToCartText;
    public TextView buyNowText;
    public LinearLayout cartLayout;
    public LinearLayout collectLayout;
    public ImageView collectIcon;

    // 网页
    public WebView detailWebView;
    // 商品详情
    public MallProductRes product;
    // 商品ID
    public Long productId;
    // 是否收藏（ -1：还没请求；0未收藏，1收藏）
    public int collectStatus = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_product_detail;
    }

    @Override
    public void initView() {
        // -1 is the default used when the intent carries no id, so the request is skipped and only
        // a toast is shown.
        if (productId == -1L) {
            showToast("商品id异常");
            return;
        }
        // The dialog is opened here; nothing in this method closes it, so dismissing it is left to
        // the callback.
        loadingDialog.show();
        ApiClient.getApiService().getProduct(preferences.getString("login_token", ""), productId)
                .enqueue(new ProductDetailCallback(this, this));
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        pageHead.setPageTitle(getString(R.string.product_detail));
        banner = (Banner) findViewById(R.id.mall_product_detail_banner);
        // The id is read under the key "is_first_login"; a missing extra yields -1, which initView
        // turns into a toast.
        productId = getIntent().getLongExtra("is_first_login", -1L);
        nameText = (TextView) findViewById(R.id.mall_product_detail_name);
        priceText = (TextView) findViewById(R.id.mall_product_detail_price);
        ScrollViewTransparent scrollView = (ScrollViewTransparent) findViewById(R.id.mall_product_detail_scroll);

        addToCartText = (TextView) findViewById(R.id.tv_add_to_cart);
        buyNowText = (TextView) findViewById(R.id.tv_buy_immediately);
        cartLayout = (LinearLayout) findViewById(R.id.ll_cart);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        collectIcon = (ImageView) findViewById(R.id.iv_collect);

        addToCartText.setOnClickListener(this);
        buyNowText.setOnClickListener(this);
        cartLayout.setOnClickListener(this);

        detailWebView = (WebView) findViewById(R.id.mall_product_detail_webView);

        int scrlHei = ApiClient.dp2px(this, 300);

        PayWayPopup payWayPopup = new PayWayPopup(this, this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_cart:
                // 跳转到购物车
                Intent i = new Intent(this, MainActivity_.class);
                i.putExtra("intent_type", 14);
                startActivity(i);
                finish();
                break;
            case R.id.tv_add_to_cart:
                // 加入购物车
                if (product != null) {
                    loadingDialog.show();
                    // Disabling the button blocks repeat taps while the add request is in flight;
                    // nothing here enables it again.
                    addToCartText.setClickable(false);
                    // Adds exactly one unit of the loaded product.
                    ApiClient.getApiService().addToCart(token, product.id, 1, "")
                            .enqueue(new ProductDetailAddCallback(this, this));
                }
                break;
            case R.id.tv_buy_immediately:
                // 立即购买
                if (product != null) {
                    // 生成临时订单，转到订单提交页面
                    MallCartItemRes cartItem = new MallCartItemRes();
                    cartItem.productName = product.name;
                    cartItem.price = product.price;
                    cartItem.quantity = 1;
                    cartItem.productId = product.id;
                    cartItem.productLogo = product.logo;
                    ArrayList<MallCartItemRes> cartItems = new ArrayList<>();
                    cartItems.add(cartItem);
                    Intent intent = new Intent(this, OrderConfirmActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("order_item_list", cartItems);
                    intent.putExtra("order_total_amount", product.price);
                    intent.putExtra("order_total_quantity", 1);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
                break;
            case R.id.image_button_back:
                finish();
                break;
            case R.id.ll_collect:
                // 收藏按钮点击
                if (product != null && collectStatus != -1) {
                    if (collectStatus == 1) {
                        // 取消收藏
                        ApiClient.getApiService().removeCollect(token, 1, product.id)
                                .enqueue(new ProductUncollectCallback(this, this));
                    } else {
                        // 收藏
                        loadingDialog.show();
                        // Only the add path shows the loading dialog; the remove request runs
                        // without one.
                        ApiClient.getApiService().addCollect(token, 1, product.id)
                                .enqueue(new ProductCollectCallback(this, this));
                    }
                }
                break;
            // Matches a view whose id is the literal 1 and opens PayOrderActivity.
            case 1:
                openActivity(PayOrderActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is stopped and the EventBus registration made in initData is released, so no
        // event reaches this finished activity.
        banner.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the event's contents are not read, so any payment result
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        finish();
    }

}
