/*
 * Static helpers and per-test state for the order tests, used through a static import. login must
 * run first, because items sent to create, detail and the API calls all read the token and
 * addresses it stores. open records each screen's controller so closeAll can take every one
 * through pause, stop and destroy after the test.
 */
package com.zalrelio.app.activity.orderActivity;

import android.app.Activity;
import android.content.Intent;

import com.zalrelio.app.Stub;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.MallOrderCreateRes;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test support of the order tests: a member with two addresses (the first is the default),
 * orders made on the server, and screens opened (and destroyed after each test, so no finished
 * screen stays registered on the EventBus).
 */
final class Orders {

    /**
     * Every controller handed out by open, kept until closeAll empties the list.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();
    static String token;
    static AddressManageItemRes home, office;

    static void login(String phone) throws Exception {
        token = Stub.login(phone);
        for (String name : new String[] {"张三", "李四"}) {
            String json = "{\"name\":\"" + name + "\",\"phoneNumber\":\"1380000000" + name.length() + "\","
                    + "\"province\":\"北京市\",\"city\":\"北京市\",\"region\":\"朝阳区\",\"detailAddress\":\"" + name + "家\"}";
            // The response is not checked. A refused add shows up below as a shorter list, and
            // get(1) then throws.
            ApiClient.getApiService().addAddress(token, RequestBody.create(MediaType.parse("application/json"), json)).execute();
        }
        // home and office are taken by list position, so this relies on the server listing
        // addresses in the order they were added.
        List<AddressManageItemRes> list = ApiClient.getApiService().getAddressList(token, 1, 100).execute().body().data.list;
        home = list.get(0);
        office = list.get(1);
    }

    static ArrayList<MallCartItemRes> items(long productId, String name, int quantity) {
        MallCartItemRes item = new MallCartItemRes();
        item.productId = productId;
        item.productName = name;
        // A client-side price of 1 only. Orders created from these items are priced by the server.
        item.price = 1;
        item.quantity = quantity;
        ArrayList<MallCartItemRes> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    /** Makes an order on the server as the confirm screen does (prices are the server's). */
    static MallOrderCreateRes create(long productId, int quantity) throws Exception {
        String json = "{\"omsOrderProductQueryParamList\":[{\"productId\":" + productId + ",\"quantity\":" + quantity
                + "}],\"receiveAddressId\":" + home.id + "}";
        return ApiClient.getApiService().createOrder(token, RequestBody.create(MediaType.parse("application/json"), json))
                .execute().body().data;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the test
        // touches it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    static OrderDetailActivity detail(long orderId) {
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("order_item_id", orderId)).get();
        // Returns only once the order is loaded and the loading dialog is gone, so callers can
        // read its fields at once.
        Stub.await(() -> detail.orderItem != null && !detail.loadingDialog.isShowing());
        return detail;
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy in lifecycle order, as the system would on closing a screen.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }
}
