/*
 * Carries the payment parameters returned for an order: prepay id, nonce, timestamp and signature,
 * under JSON keys that differ from the field names.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

public class WXPayOrderInfoRes extends BaseResponse<WXPayOrderInfoRes> {
    /**
     * The key is prepayid with no underscore; the annotation maps it onto prepay_id, and noncestr
     * onto nonce_str likewise.
     */
    @SerializedName("prepayid")
    public String prepay_id;
    @SerializedName(value = "noncestr")
    public String nonce_str;
    @SerializedName("timeStamp")
    public String time_stamp;
    @SerializedName("sign")
    public String sign;

}
