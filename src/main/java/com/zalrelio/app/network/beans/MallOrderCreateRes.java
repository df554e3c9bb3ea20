/*
 * Carries the result of creating a mall order: the order number, numeric id and amount to pay,
 * each read by Gson from the key named in its annotation.
 */
package com.zalrelio.app.network.beans;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MallOrderCreateRes extends BaseResponse<MallOrderCreateRes> {
    @SerializedName("orderSn")
    public String orderSn;
    @SerializedName("id")
    public long id;
    @SerializedName("payAmount")
    public double payAmount;

    /**
     * Joins id, payAmount and orderSn into one string; a null orderSn appends the text null rather
     * than throwing, since StringBuilder.append accepts null.
     */
    @NonNull
    @Override
    public String toString() {
        return new StringBuilder()
                .append("{ id : ").append(id)
                .append(", payAmount : ").append(payAmount)
                .append("orderSn :").append(orderSn)
                .append(" }")
                .toString();
    }
}
