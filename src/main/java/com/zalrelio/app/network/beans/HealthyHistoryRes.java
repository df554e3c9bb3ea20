/*
 * One history entry: an int healthType, text content and a cOrder value, tied to a member.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

public class HealthyHistoryRes extends BaseResponse<HealthyHistoryRes> {
    @SerializedName("id")
    public long id;
    @SerializedName("healthType")
    public int healthType;
    @SerializedName("content")
    public String content;
    @SerializedName("cOrder")
    public long cOrder;
    @SerializedName("memberId")
    public long memberId;

    /**
     * It has no SerializedName and starts false. Gson would still fill it from a JSON key named
     * isNewAdded.
     */
    public boolean isNewAdded = false;
}
