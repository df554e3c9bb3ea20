package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself; the list holds blood pressure readings.
 */
public class BloodPressureListRes extends BaseResponse<BloodPressureListRes> {

    @b_2("list")
    public List<HMSBloodPressureVo> list;
}
