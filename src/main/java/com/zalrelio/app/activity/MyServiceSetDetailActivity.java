/*
 * Loads one service-set order by the serial number passed in the intent and fills a detail screen:
 * title fields, a row per included service item, a text line per rule, and a web view. initData
 * must have run first, since it reads orderSn and binds every view that the response callback
 * writes to. All content is added inside the success callback, so nothing beyond the static layout
 * appears when the request fails or returns a non-200 code.
 */
package com.zalrelio.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network.BaseCallback;
import app.popup.MySetInfoItemView;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import app.network.ApiService;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MyServiceSetRes;
import com.zalrelio.app.network.beans.PSMSServiceItemDTO;

import app.api.ApiClient;

import java.util.List;

import retrofit2.Call;

public class MyServiceSetDetailActivity extends BaseActivity {

    /**
     * Fixed page loaded into the web view once the fields are filled; it does not vary with the
     * order.
     */
    public String detailUrl = "http://203.0.113.10:8080/moban407/productDetail.html";

    public WebView webView;
    public TextView remarkView;
    public TextView nameView;
    public TextView shortDescriptionView;
    public TextView realPriceView;
    public LinearLayout contentLayout;
    public LinearLayout rulesLayout;

    /**
     * Order serial number from the member_set_order_sn extra; null if the caller did not pass it.
     */
    public String orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_service_set_detail;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        ApiService apiService = ApiClient.getRetrofit("http://203.0.113.10:8290/").create(ApiService.class);
        // The token is read directly from preferences under login_token, with an empty string when
        // absent, rather than from the inherited token field.
        apiService.getServiceOrderDetail(preferences.getString("login_token", ""), orderSn).enqueue(new BaseCallback<MyServiceSetRes>(this) {
            @Override
            public void hideLoading() {
                dismissDialog();
            }

            @Override
            public void onError(Call<BaseResponse<MyServiceSetRes>> call, Throwable t) {

            }

            @Override
            public void onSuccess(Call<BaseResponse<MyServiceSetRes>> call, BaseResponse<MyServiceSetRes> response) {
                if (response.code == 200) {
                    MyServiceSetRes myServiceSetRes = response.data;
                    nameView.setText(myServiceSetRes.name);
                    shortDescriptionView.setText(myServiceSetRes.shortDescription);
                    // rmb_X formats realPrice into the displayed price text.
                    realPriceView.setText(getString(R.string.rmb_X,myServiceSetRes.realPrice));
                    // A null or empty remark hides the remark view instead of leaving a blank
                    // line.
                    if(TextUtils.isEmpty(myServiceSetRes.remark)){
                        remarkView.setVisibility(View.GONE);
                    }else {
                        remarkView.setText(myServiceSetRes.remark);
                    }
                    remarkView.setText(myServiceSetRes.remark);
                    List<PSMSServiceItemDTO> items = myServiceSetRes.psmsOrderServiceItemDTOList;
                    // A null item list is skipped; otherwise each DTO becomes one
                    // MySetInfoItemView appended to contentLayout in list order.
                    if (items!=null){
                        for (PSMSServiceItemDTO dto : items) {
                            MySetInfoItemView item = new MySetInfoItemView(MyServiceSetDetailActivity.this);
                            item.nameView.setText(dto.name);
                            // Each quantity is shown as the number with a unit suffix appended,
                            // e.g. itemQuantity 3 gives the text 3 followed by the suffix.
                            item.quantityView.setText(dto.itemQuantity + "份");
                            item.usedView.setText(dto.usedServiceItemQuantity + "份");
                            contentLayout.addView(item);
                        }
                    }
                    List<String> rules = myServiceSetRes.ruleList;
                    if (rules !=null){
                        for (String s : rules) {
                            // Each rule string gets its own TextView styled with member_set_rule
                            // and added to rulesLayout in list order.
                            TextView textView = new TextView(MyServiceSetDetailActivity.this);
                            textView.setTextAppearance(MyServiceSetDetailActivity.this, R.style.member_set_rule);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Side margins come from ApiClient.dp2px for 15, while the bottom
                            // margin of 20 goes to LayoutParams unconverted, so it is in pixels.
                            int margin = ApiClient.dp2px(MyServiceSetDetailActivity.this, 15.0F);
                            lp.setMargins(margin, 0, margin, 20);
                            textView.setLayoutParams(lp);
                            textView.setText(s);
                            rulesLayout.addView(textView);
                        }
                    }
                    // The web view is loaded only on a 200 response, after the native views are
                    // filled.
                    webView.loadUrl(detailUrl);
                } else {
                    showToast(response.message);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Read before the views are bound so the request in initView can send the serial number.
        orderSn = getIntent().getStringExtra("member_set_order_sn");
        webView = findViewById(R.id.my_service_set_detail_webView);
        remarkView = findViewById(R.id.my_service_set_detail_remark);
        nameView = findViewById(R.id.my_service_set_detail_title_name);
        shortDescriptionView = findViewById(R.id.my_service_set_detail_title_short_description);
        realPriceView = findViewById(R.id.my_service_set_detail_title_real_price);
        contentLayout = findViewById(R.id.my_service_set_detail_content);
        rulesLayout = findViewById(R.id.my_service_set_detail_ll_rules);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
