/*
 * Response body that holds cart lines under the JSON key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallCartListRes extends BaseResponse<MallCartListRes> {
    @SerializedName("list")
    public List<MallCartItemRes> list;

}
