/*
 * One dated report with a text description and a list of photo paths, mapped from JSON by Gson.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExaminationReport implements Serializable {
    @SerializedName("reportDate")
    public String reportDate;
    @SerializedName("reportDesc")
    public String reportDesc;
    @SerializedName("phoPathList")
    public List<String> phoPathList;
}
