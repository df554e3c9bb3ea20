/*
 * Basic body data: height and age as whole numbers, weight as a double, and blood type and
 * occupation as text.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSBaseDataVo implements Serializable {
    @SerializedName("height")
    public int height;
    @SerializedName("weight")
    public double weight;
    @SerializedName("bloodType")
    public String bloodType;
    @SerializedName("occupation")
    public String occupation;
    @SerializedName("age")
    public int age;
}
