package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * Both pressures are ints. insertTime is kept as a raw String.
 */
public class HMSBloodPressureVo implements Serializable {
    @b_2("diastolicPressure")
    public int diastolicPressure;
    @b_2("systolicPressure")
    public int systolicPressure;
    @b_2("insertTime")
    public String insertTime;
}
