/*
 * Holds one page of collection entries as Gson fills it from a response body, with total,
 * totalPage and pageNum read beside the list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallCollectionListRes extends BaseResponse<MallCollectionListRes> {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int price;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Stays null, not empty, when the body has no list key, because Gson leaves unmatched fields
     * at their defaults.
     */
    @SerializedName("list")
    public List<MallCollectionItemRes> list;
    @SerializedName("pageNum")
    public int pageNum;

}
