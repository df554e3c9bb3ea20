/*
 * One page of MemberSetRes packages with total, pageSize, totalPage and pageNum counters from the
 * response.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberSetListRes extends BaseResponse<MemberSetListRes> {

    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Null when the body has no list key.
     */
    @SerializedName("list")
    public List<MemberSetRes> list;
    @SerializedName("pageNum")
    public int pageNum;
}
