/*
 * Request body with a list of content strings and an int submitType, written by Gson under the
 * field names.
 */
package com.zalrelio.app.network.beans;

import java.util.List;

public class PostHealthyHistoryBean {
    public List<String> contentList;
    public int submitType;
}
