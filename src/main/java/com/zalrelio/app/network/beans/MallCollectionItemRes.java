package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class MallCollectionItemRes implements Serializable {
    @b_2("name")
    public String name;
    @b_2("logo")
    public String logo;
    @b_2("sort")
    public int sort;
    @b_2("subTitle")
    public String subTitle;
    /**
     * price and originalPrice are both doubles. sale is an int count field.
     */
    @b_2("price")
    public double price;
    @b_2("originalPrice")
    public double originalPrice;
    @b_2("id")
    public long id;
    @b_2("sale")
    public int sale;

}
