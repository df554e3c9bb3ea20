package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class MallCategoryItemRes implements Serializable {
    /**
     * id is an int here, unlike the long ids on cart and collection items.
     */
    @b_2("id")
    public int id;
    @b_2("name")
    public String name;
    @b_2("logo")
    public String logo;
    @b_2("sort")
    public int sort;
}
