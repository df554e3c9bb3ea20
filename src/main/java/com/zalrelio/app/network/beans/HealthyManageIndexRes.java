package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

/**
 * Index payload that pairs the health data with the grouped examination and testing reports.
 */
public class HealthyManageIndexRes extends  BaseResponse<HealthyManageIndexRes> {
    @b_2("hmsHealthDataVo")
    public HMSHealthDataVo hmsHealthDataVo;
    @b_2("examinationTestingVo")
    public ExaminationTestingVo examinationTestingVo;
}
