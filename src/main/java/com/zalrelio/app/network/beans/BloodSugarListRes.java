package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself; the list holds blood sugar readings.
 */
public class BloodSugarListRes extends BaseResponse<BloodSugarListRes> {

    @b_2("list")
    public List<HMSBloodSugarVo> list;
}
