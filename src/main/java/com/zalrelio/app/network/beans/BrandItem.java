/*
 * Gson-mapped brand entry: name, logo, a String id and an int sort value.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandItem implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("id")
    public String id;
    @SerializedName("sort")
    public int sort;
}
