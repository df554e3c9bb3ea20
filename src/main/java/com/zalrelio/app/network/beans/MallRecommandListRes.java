/*
 * Wraps a list of MallProductRes under the list key, with no paging counters.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallRecommandListRes extends BaseResponse<MallRecommandListRes> {
    @SerializedName("list")
    public List<MallProductRes> list;
}
