package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

public class HealthyHistoryRes extends BaseResponse<HealthyHistoryRes> {
    @b_2("id")
    public long id;
    @b_2("healthType")
    public int healthType;
    @b_2("content")
    public String content;
    @b_2("cOrder")
    public long cOrder;
    @b_2("memberId")
    public long memberId;

    /**
     * This field has no annotation. It is local state that starts as false.
     */
    public boolean isNewAdded = false;
}
