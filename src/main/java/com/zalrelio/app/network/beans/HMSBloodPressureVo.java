/*
 * One blood pressure reading: diastolic and systolic values as ints, plus an insert time kept as
 * the string the server sends.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSBloodPressureVo implements Serializable {
    @SerializedName("diastolicPressure")
    public int diastolicPressure;
    @SerializedName("systolicPressure")
    public int systolicPressure;
    @SerializedName("insertTime")
    public String insertTime;
}
