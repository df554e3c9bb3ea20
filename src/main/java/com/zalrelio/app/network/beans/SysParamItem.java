package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.io.Serializable;

/**
 * A single system parameter that carries only its string value.
 */
public class SysParamItem implements Serializable {
    @JsonName("value")
    public String value;
}
