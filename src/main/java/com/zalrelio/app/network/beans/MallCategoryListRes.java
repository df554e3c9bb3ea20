/*
 * Response body that holds category entries under the JSON key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallCategoryListRes extends BaseResponse<MallCategoryListRes> {
    @SerializedName("list")
    public List<MallCategoryItemRes> list;
}
