/*
 * A named report with a list of path strings under reportPath, Serializable so it can be passed
 * whole.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportVo implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("reportPath")
    public List<String> reportPath;
}
