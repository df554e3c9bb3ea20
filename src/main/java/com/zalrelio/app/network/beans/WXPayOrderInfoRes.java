package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

/**
 * Java field names differ from the JSON keys mapped onto them.
 */
public class WXPayOrderInfoRes extends BaseResponse<WXPayOrderInfoRes> {
    @JsonName("prepayid")
    public String prepay_id;
    @JsonName(value = "noncestr")
    public String nonce_str;
    @JsonName("timeStamp")
    public String time_stamp;
    @JsonName("sign")
    public String sign;

}
