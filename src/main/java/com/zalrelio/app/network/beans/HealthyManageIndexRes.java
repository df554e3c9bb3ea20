/*
 * Response that combines the health data aggregate with the grouped report lists.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

public class HealthyManageIndexRes extends  BaseResponse<HealthyManageIndexRes> {
    @SerializedName("hmsHealthDataVo")
    public HMSHealthDataVo hmsHealthDataVo;
    @SerializedName("examinationTestingVo")
    public ExaminationTestingVo examinationTestingVo;
}
