/*
 * One page of brands, with pageSize, pageNum, totalPage and total, each mapped from the JSON key
 * of the same name.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallBrandListByPageRes extends BaseResponse<MallBrandListByPageRes> {
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("total")
    public int total;
    @SerializedName("list")
    public List<BrandItem> list;

}
