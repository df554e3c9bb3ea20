/*
 * One page of addresses, with paging counts, that Gson parses from a server reply.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressManageListRes extends BaseResponse<AddressManageListRes> {

    /**
     * The field named price receives the JSON pageSize value.
     */
    @SerializedName("pageSize")
    public int price;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("total")
    public int total;
    @SerializedName("list")
    public List<AddressManageItemRes> list;
}
