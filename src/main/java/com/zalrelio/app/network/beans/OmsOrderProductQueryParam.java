/*
 * Pairs a product id, held as a String, with the quantity wanted.
 */
package com.zalrelio.app.network.beans;

import java.io.Serializable;

public class OmsOrderProductQueryParam implements Serializable {
    public String productId;
    public int quantity;

}
