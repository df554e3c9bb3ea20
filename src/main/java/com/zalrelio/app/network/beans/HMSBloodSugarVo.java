/*
 * One blood sugar record: emptyStomacha and after2Meal values as doubles, plus a date-time string.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSBloodSugarVo implements Serializable {
    @SerializedName("emptyStomacha")
    public double emptyStomacha;
    @SerializedName("after2Meal")
    public double after2Meal;
    @SerializedName("insertDateTime")
    public String insertDateTime;
}
