package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class MallCartItemRes implements Serializable {
    @b_2("id")
    public long id;
    @b_2("productId")
    public long productId;
    /**
     * productSkuId is a String, while productId is a long.
     */
    @b_2("productSkuId")
    public String productSkuId;
    @b_2("productName")
    public String productName;
    @b_2("productAttr")
    public String productAttr;
    @b_2("productSubTitle")
    public String productSubTitle;
    @b_2("price")
    public double price;
    @b_2("quantity")
    public int quantity;
    @b_2("stock")
    public int stock;
    @b_2("productLogo")
    public String productLogo;
    @b_2("weight")
    public String weight;
    /**
     * New instances start with isChecked false and isEnable true. Both flags can be changed
     * through their setters.
     */
    @b_2("isChecked")
    public boolean isChecked = false;
    @b_2("isEnable")
    public boolean isEnable = true;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getEnable() {
        return isEnable;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores the value as given; nothing here checks it against stock or against zero.
     */
    public void setQuantity(int quantity1) {
        this.quantity = quantity1;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

}
