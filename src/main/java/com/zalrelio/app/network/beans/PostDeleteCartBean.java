/*
 * Has no SerializedName annotations, so Gson writes idList under its own field name.
 */
package com.zalrelio.app.network.beans;

import java.util.List;

/**
 * 清空或移出购物车集合接口的参数bean
 */
public class PostDeleteCartBean {
    public List<String> idList;
}
