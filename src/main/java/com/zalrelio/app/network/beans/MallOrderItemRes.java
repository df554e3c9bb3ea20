/*
 * Describes one mall order as it comes back in an order list: its status code and label, quantity,
 * amount, note, receiving address and the cart-item lines it contains. It is Serializable, and
 * Java serialization of an instance also writes addressInfo and every element of
 * omsOrderItemParamList, which throws NotSerializableException if their classes are not
 * Serializable.
 */
package com.zalrelio.app.network.beans;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallOrderItemRes implements Serializable {
    /**
     * Constants naming status values 0 through 3; the class never checks status against them, so
     * any other int from the server is kept as it is.
     */
    public static final int ORDER_PENDING_PAY = 0;
    public static final int ORDER_PENDING_DELIVERY = 1;
    public static final int ORDER_PENDING_RECEIVING = 2;
    public static final int ORDER_FINISHED = 3;

    /**
     * Display label sent under its own key beside status; nothing here keeps the two in agreement.
     */
    @SerializedName("statusStr")
    public String statusStr;
    @SerializedName("status")
    public int status;
    @SerializedName("totalQuantity")
    public int totalQuantity;
    @SerializedName("id")
    public long id;
    @SerializedName("payAmount")
    public double payAmount;
    @SerializedName("orderSn")
    public String orderSn;
    @SerializedName("note")
    public String note;
    @SerializedName("umsMemberReceiveAddress")
    public AddressManageItemRes addressInfo;
    @SerializedName("omsOrderItemParamList")
    public List<MallCartItemRes> omsOrderItemParamList;

    /**
     * Prints only id, orderSn and totalQuantity, so an order with id 7, orderSn A1 and two items
     * gives {id:7,orderSn:A1,totalQuantity:2}.
     */
    @NonNull
    @Override
    public String toString() {
        return new StringBuilder()
                .append("{id:")
                .append(id)
                .append(",orderSn:").append(orderSn)
                .append(",totalQuantity:").append(totalQuantity)
                .append("}")
                .toString();
    }
}
