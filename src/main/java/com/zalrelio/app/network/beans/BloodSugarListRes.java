/*
 * Response that holds a list of blood sugar records under the key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodSugarListRes extends BaseResponse<BloodSugarListRes> {

    @SerializedName("list")
    public List<HMSBloodSugarVo> list;
}
