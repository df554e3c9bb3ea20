package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * One brand. id is a String, unlike the numeric ids on other items.
 */
public class BrandItem implements Serializable {
    @b_2("name")
    public String name;
    @b_2("logo")
    public String logo;
    @b_2("id")
    public String id;
    @b_2("sort")
    public int sort;
}
