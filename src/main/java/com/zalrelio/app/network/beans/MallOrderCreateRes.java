package com.zalrelio.app.network.beans;

import androidx.annotation.NonNull;

import b.g.b.c0.JsonName;

/**
 * Result of creating an order: the server id, the order number and the amount to pay.
 */
public class MallOrderCreateRes extends BaseResponse<MallOrderCreateRes> {
    @JsonName("orderSn")
    public String orderSn;
    @JsonName("id")
    public long id;
    @JsonName("payAmount")
    public double payAmount;

    /**
     * Only the three fields declared in this class appear in the text.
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
