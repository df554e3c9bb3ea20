/*
 * Request body for creating an order: the cart items to buy, the chosen receiving address id and a
 * note, each written under its field name.
 */
package com.zalrelio.app.network.beans;

import java.io.Serializable;
import java.util.List;

public class PostOrderCreateBean implements Serializable {
    public List<MallCartItemRes> omsOrderProductQueryParamList;
    public long receiveAddressId;
    public String note;
}
