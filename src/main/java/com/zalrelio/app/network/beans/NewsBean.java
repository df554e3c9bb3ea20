package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.io.Serializable;

/**
 * A news entry. The count, id and date all arrive as strings.
 */
public class NewsBean implements Serializable {
    @JsonName("browseNum")
    public String browseNum;
    @JsonName("shortContent")
    public String shortContent;
    @JsonName("name")
    public String name;
    @JsonName("detailHtmlUrl")
    public String detailHtmlUrl;
    @JsonName("logo")
    public String logo;
    @JsonName("id")
    public String id;
    @JsonName("createDate")
    public String createDate;
}
