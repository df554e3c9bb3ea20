/*
 * Shows a checkout screen for cart items passed in through the launching Intent and submits them
 * as a new order. initView reads the item list and totals from the extras, fills the header from
 * stored preferences and binds the items to a list, while registering for EventBus messages.
 * Tapping pay serializes the items and the trimmed remark to JSON, shows the loading dialog and
 * enqueues the create-order call with OrderSubmitObserver. The screen closes on back, on a
 * MessageEvent with value 0, or on an OK result for request code 200.
 */
package com.zalrelio.app.activity;

import app.api.ApiClient;
import app.model.MessageEvent;
import app.mall.common.observer.OrderSubmitObserver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.zalrelio.app.R;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.PostOrderCreateBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrderConfirmActivity extends BaseActivity implements View.OnClickListener {

    public RecyclerView orderRecycler;
    public TextView receiveNameText,phoneText,totalAmountText,totalQuantityText;
    public Button payButton;
    public EditText remarkInput;
    public Intent intent;
    public List<MallCartItemRes> orderList;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comfirm;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onGetMessage only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        intent = getIntent();

        // Unchecked cast of the serialized extra; if the extra is absent, orderList stays null and
        // that null reaches both the adapter and the order request.
        orderList = (List<MallCartItemRes>) intent.getSerializableExtra("order_confirm_list");
        //处理数据
        int totalQuantity = intent.getIntExtra("order_total_quantity",1);
        double totalAmountMoney = intent.getDoubleExtra("order_total_amount",1000);
        remarkInput = findViewById(R.id.order_confirm_et_remark);
        payButton = findViewById(R.id.order_confirm_pay);
        payButton.setOnClickListener(this);

        receiveNameText = findViewById(R.id.tv_receive_name);
        receiveNameText.setText(preferences.getString("user_name",getString(R.string.member_user)));
        findViewById(R.id.page_head_back).setOnClickListener(this);
        totalAmountText = findViewById(R.id.order_confirm_total_amount);
        // The amount goes through a format resource, so the displayed precision depends on that
        // string rather than on this code.
        totalAmountText.setText(getString(R.string.rmb_X,totalAmountMoney));
        totalQuantityText = findViewById(R.id.order_confirm_total_quantity);
        totalQuantityText.setText(getString(R.string.order_confirm_total_amount_format,totalQuantity));
        phoneText = findViewById(R.id.tv_phone_number);
        phoneText.setText(preferences.getString("user_number",""));
        TextView addressTextView = findViewById(R.id.tv_address);
        orderRecycler = findViewById(R.id.order_confirm_recycler);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(this,orderList);
        orderRecycler.setAdapter(orderChildAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_head_back:
                finish();
                break;
            case R.id.order_confirm_pay:
                String remarkString = remarkInput.getText().toString().trim();
                PostOrderCreateBean orderUpLoadRequest = new PostOrderCreateBean();
                // The same list shown in the adapter is sent as the order lines, with no filtering
                // or copying before submission.
                orderUpLoadRequest.omsOrderProductQueryParamList = orderList;
                orderUpLoadRequest.note = remarkString;
                Gson gson = new Gson();
                StringWriter writer = new StringWriter();
                try {
                    // Writing through an explicit JsonWriter can throw a checked IOException,
                    // which is rethrown as Gson's unchecked JsonIOException.
                    gson.toJson(orderUpLoadRequest,PostOrderCreateBean.class,gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String postData = writer.toString();
                MediaType mediaTypeJson = MediaType.parse("application/json; charset=utf-8");
                Charset charset = StandardCharsets.UTF_8;
                // Takes the charset declared in the media type; if none is declared, it uses UTF-8
                // and appends charset=utf-8, so the bytes match the Content-Type header.
                if(mediaTypeJson != null){
                    charset = mediaTypeJson.charset(null);
                    if(charset == null){
                        charset = StandardCharsets.UTF_8;
                        mediaTypeJson = MediaType.parse(mediaTypeJson + "; charset=utf-8");
                    }
                }
                // The JSON text is encoded with the charset chosen above, so the body and its
                // declared encoding agree.
                RequestBody body = RequestBody.create(mediaTypeJson,postData.getBytes(charset));
                // The dialog stays up until dismissDialog runs; callDismissProgress is the
                // static route to it.
                loadingDialog.show();
                // The response goes to OrderSubmitObserver, which gets this activity for both
                // arguments and can close the dialog through callDismissProgress.
                ApiClient.getApiService().createOrder(token,body).enqueue(new OrderSubmitObserver(this,this));
                break;
        }
    }

    //收到code为0的消息时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent message) {
        // Any other value is ignored, so only a value of 0 closes the screen.
        if(message.value == 0){
            finish();
        }
    }

    //静态入口，调用父类的dismissDialog()
    public static void callDismissProgress(MallOrderConfirmActivity activity) {
        activity.dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must match: an OK result for request code 200 is passed back to this
        // screen's caller as RESULT_OK, and then the screen closes.
        if(resultCode == Activity.RESULT_OK && requestCode == 200){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases EventBus's reference to this activity, so no later event reaches
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
