/*
 * Shows one member service set: a fixed image banner, its name, discount and prices, an optional
 * remark, a row for each included service item, its rules, and a fixed detail web page. initData
 * binds the views, hides the shared page head and reads the set id from "member_set_id". initView
 * then requests the set with that id and the stored login token, so it depends on initData having
 * run. On a 200 response the callback fills the views, appends the item and rule views, and only
 * then loads the web page. Purchase opens PayOrderActivity; back finishes the screen.
 */
package com.zalrelio.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HomeBannerStringAdapter;
import com.zalrelio.app.base.BaseActivity;
import app.api.ApiClient;
import app.network.ApiService;
import app.network.BaseCallback;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MemberSetRes;
import com.zalrelio.app.network.beans.PSMSServiceItemDTO;
import app.popup.PayWayPopup;
import app.popup.PsmsServiceItemView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MemberSetDetailActivity extends BaseActivity {

    public Banner banner;
    /**
     * Loaded into the WebView only after the set details arrive successfully.
     */
    public String detailUrl = "http://203.0.113.10:8080/moban407/productDetail.html";
    public WebView webView;
    public TextView purchaseButton;
    public TextView originPriceText;
    public TextView payPriceText;
    public TextView remarkText;
    public TextView titleText;
    public TextView discountText;
    public TextView realPriceText;
    /**
     * Null when the intent lacks "member_set_id"; it is then passed to the request as is.
     */
    public String setId;
    public LinearLayout contentLayout;
    public LinearLayout rulesLayout;
    public ImageButton backButton;

    @Override
    public void initView(){
        // The dialog opened here is closed by the callback's hideLoading.
        loadingDialog.show();
        ApiService apiService = ApiClient.getRetrofit("http://203.0.113.10:8290/").create(ApiService.class);
        Call<BaseResponse<MemberSetRes>> call = apiService.getServiceSet(preferences.getString("login_token", ""), setId);
        call.enqueue(new BaseCallback<MemberSetRes>(this) {

            @Override
            public void onSuccess(Call<BaseResponse<MemberSetRes>> call, BaseResponse<MemberSetRes> response) {
                if (response.code == 200) {
                    titleText.setText(response.data.name);
                    // A discount of 8 is shown as "8折".
                    discountText.setText(response.data.discount + "折");
                    // An original price of 199 becomes "（原价：￥199元）".
                    originPriceText.setText("（原价：￥" + response.data.originalPrice + "元）");
                    // Both the title area and the pay bar show realPrice through the same rmb_X
                    // format.
                    realPriceText.setText(getString(R.string.rmb_X, response.data.realPrice));
                    payPriceText.setText(getString(R.string.rmb_X, response.data.realPrice));
                    // A null or empty remark hides its view instead of showing blank text.
                    if (TextUtils.isEmpty(response.data.remark)) {
                        remarkText.setVisibility(View.GONE);
                    } else {
                        remarkText.setText(response.data.remark);
                    }
                    // 组合包
                    remarkText.setText(response.data.remark);
                    // A null item list adds nothing. An item named A with quantity 2 and price 30
                    // becomes a row titled "A(2份)" showing "￥30".
                    if (response.data.psmsServiceItemDTOList != null) {
                        for (PSMSServiceItemDTO item : response.data.psmsServiceItemDTOList) {
                            PsmsServiceItemView itemView = new PsmsServiceItemView(MemberSetDetailActivity.this);
                            itemView.titleView.setText(item.name + "(" + item.itemQuantity + "份)");
                            itemView.contentView.setText("￥" + item.price);
                            // Nothing clears contentLayout or rulesLayout first, so every
                            // successful response appends its views to those already there.
                            contentLayout.addView(itemView);
                        }
                    }
                    // 规则
                    if (response.data.ruleList != null) {
                        for (String text : response.data.ruleList) {
                            TextView textView = new TextView(MemberSetDetailActivity.this);
                            textView.setTextAppearance(MemberSetDetailActivity.this, R.style.member_set_rule);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            int margin15 = ApiClient.dp2px(MemberSetDetailActivity.this, 15);
                            // The 15dp side margins are converted to pixels, but the bottom margin
                            // of 20 goes to setMargins as raw pixels.
                            layoutParams.setMargins(margin15,0,margin15,20);
                            textView.setLayoutParams(layoutParams);
                            textView.setText(text);
                            rulesLayout.addView(textView);
                        }
                    }
                    // The web page loads only on a 200 response; an error response leaves the
                    // WebView empty.
                    webView.loadUrl(detailUrl);
                }
                else {
                    showToast(response.message);
                }
            }

            @Override
            public void hideLoading() {
                dismissDialog();
            }

            @Override
            public void onError(Call<BaseResponse<MemberSetRes>> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public void initData(){
        banner = (Banner) findViewById(R.id.member_set_detail_banner);
        // The shared page head is hidden; this screen uses its own back button, bound below.
        pageHead.setVisibility(View.GONE);

        List<String> data = new ArrayList<>();
        data.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3599217432,121033426&fm=26&gp=0.jpg");
        data.add("http://photo.example/banner/2.jpg");
        data.add("http://photo.example/banner/3.jpg");
        HomeBannerStringAdapter imgAdapter = new HomeBannerStringAdapter(this, data);

        banner.setAdapter(imgAdapter);
        banner.setIndicator(new CircleIndicator(this));

        setId = getIntent().getStringExtra("member_set_id");

        purchaseButton = (TextView) findViewById(R.id.member_set_detail_purchase);
        purchaseButton.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.member_set_detail_webView);
        originPriceText = (TextView) findViewById(R.id.member_set_origin_price);
        payPriceText = (TextView) findViewById(R.id.member_set_detail_pay_price);

        remarkText = (TextView) findViewById(R.id.member_set_detail_remark);
        titleText = (TextView) findViewById(R.id.member_set_title_name);
        discountText = (TextView) findViewById(R.id.member_set_title_discount);
        realPriceText = (TextView) findViewById(R.id.member_set_title_real_price);

        contentLayout = (LinearLayout) findViewById(R.id.member_set_detail_content);
        rulesLayout = (LinearLayout) findViewById(R.id.member_set_detail_ll_rules);

        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.member_set_detail_root);

        backButton = (ImageButton) findViewById(R.id.image_button_back);
        backButton.setOnClickListener(this);

        PayWayPopup payWayPopup = new PayWayPopup(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_set_detail;
    }
    
    @Override
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.image_button_back) {
            finish();
        } else if (id == R.id.member_set_detail_purchase) {
            // PayOrderActivity is opened with no extras attached.
            openActivity(PayOrderActivity.class);
        }
    }
}
