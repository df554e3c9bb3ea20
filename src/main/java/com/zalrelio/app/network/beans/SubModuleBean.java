package com.zalrelio.app.network.beans;

/**
 * Built in code, not parsed from JSON, since it has no SerializedName annotations.
 */
public class SubModuleBean {
    public String title;
    public int type;
    public String destination;
    public int spanSize;

    public SubModuleBean(String title, int type, String destination, int spanSize) {
        this.title = title;
        this.type = type;
        this.destination = destination;
        this.spanSize = spanSize;
    }

}
