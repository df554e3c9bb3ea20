/*
 * Paged product list holding MallProductRes entries plus the total, pageSize, totalPage and
 * pageNum counters from the same body.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallProductListRes extends BaseResponse<MallProductListRes> {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("list")
    public List<MallProductRes> list;
    /**
     * pageNum and totalPage are plain ints that default to 0 when the body omits them.
     */
    @SerializedName("pageNum")
    public int pageNum;
}
