/*
 * Holds one value string read from the value key of a parameter entry.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SysParamItem implements Serializable {
    @SerializedName("value")
    public String value;
}
