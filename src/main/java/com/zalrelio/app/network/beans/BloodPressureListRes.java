/*
 * Response that holds a list of blood pressure readings under the key list.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodPressureListRes extends BaseResponse<BloodPressureListRes> {

    @SerializedName("list")
    public List<HMSBloodPressureVo> list;
}
