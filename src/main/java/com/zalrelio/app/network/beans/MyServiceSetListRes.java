/*
 * Page of MyServiceSetRes entries with total, pageSize, totalPage and pageNum counters.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyServiceSetListRes extends BaseResponse<MyServiceSetListRes> {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Each entry is a MyServiceSetRes, which is Serializable on its own even though this wrapper
     * is not declared so.
     */
    @SerializedName("list")
    public List<MyServiceSetRes> list;
    @SerializedName("pageNum")
    public int pageNum;

}
