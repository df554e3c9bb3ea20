/*
 * Response body that holds banner entries under the JSON key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerListRes extends BaseResponse<BannerListRes> {

    @SerializedName("list")
    public List<BannerItem> list;
}
