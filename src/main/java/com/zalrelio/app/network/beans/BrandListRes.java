/*
 * Response body that holds brand entries under the JSON key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListRes extends BaseResponse<BrandListRes> {
    @SerializedName("list")
    public List<BrandItem> list;
}
