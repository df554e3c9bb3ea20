/*
 * One health report: an int id, the report date, a description and photo paths.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthyReport implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("reportDate")
    public String reportDate;
    @SerializedName("reportDesc")
    public String reportDesc;
    @SerializedName("phoPathList")
    public List<String> phoPathList;

}
