/*
 * Cart line mapped from JSON. It holds product ids and texts, unit price, quantity, stock, logo
 * and weight, plus checked and enabled flags with their accessor methods.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MallCartItemRes implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("productId")
    public long productId;
    @SerializedName("productSkuId")
    public String productSkuId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("productAttr")
    public String productAttr;
    @SerializedName("productSubTitle")
    public String productSubTitle;
    @SerializedName("price")
    public double price;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("stock")
    public int stock;
    @SerializedName("productLogo")
    public String productLogo;
    @SerializedName("weight")
    public String weight;
    /**
     * Gson overwrites these flags only when the key is present. Otherwise the initializers stay:
     * false for isChecked and true for isEnable.
     */
    @SerializedName("isChecked")
    public boolean isChecked = false;
    @SerializedName("isEnable")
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
     * Stores the value as given; nothing here compares it with stock or rejects zero.
     */
    public void setQuantity(int quantity1) {
        this.quantity = quantity1;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

}
