/*
 * Aggregates one member's health data. Base data, a blood pressure reading, a blood sugar record,
 * disease notes, health history and life habits are each a nested object that Gson fills from its
 * own key.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSHealthDataVo implements Serializable {
    @SerializedName("hmsBaseDataVo")
    public HMSBaseDataVo hmsBaseDataVo;
    @SerializedName("hmsBloodPressureVo")
    public HMSBloodPressureVo hmsBloodPressureVo;
    @SerializedName("hmsBloodSugarVo")
    public HMSBloodSugarVo hmsBloodSugarVo;
    @SerializedName("hmsDisease")
    public HMSDisease hmsDisease;
    @SerializedName("hmsHealthHistoryVo")
    public HMSHealthHistoryVo hmsHealthHistoryVo;
    @SerializedName("hmsLifeHabit")
    public HMSLifeHabit hmsLifeHabit;

    public HMSHealthDataVo() {
    }
}
