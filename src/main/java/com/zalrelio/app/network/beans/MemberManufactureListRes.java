/*
 * Paged list whose entries are MemberManufactureItemRes, with total, pageSize, totalPage and
 * pageNum read from the same body.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberManufactureListRes extends BaseResponse<MemberManufactureListRes> {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Entries carry nothing beyond what BaseResponse defines.
     */
    @SerializedName("list")
    public List<MemberManufactureItemRes> list;
    @SerializedName("pageNum")
    public int pageNum;
}
