package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * Recommended products. It reuses MallProductRes and has no paging fields.
 */
public class MallRecommandListRes extends BaseResponse<MallRecommandListRes> {
    @JsonName("list")
    public List<MallProductRes> list;
}
