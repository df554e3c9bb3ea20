/*
 * One page of orders, with total, totalPage, pageNum and the MallOrderItemRes entries all filled
 * by Gson from the body.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallOrderListRes extends BaseResponse<MallOrderListRes> {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int price;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Null rather than empty when the key is absent, so check it before iterating.
     */
    @SerializedName("list")
    public List<MallOrderItemRes> list;
    @SerializedName("pageNum")
    public int pageNum;
}
