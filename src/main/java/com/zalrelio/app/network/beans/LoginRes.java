package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

/**
 * token and tokenHead arrive as separate strings.
 */
public class LoginRes extends BaseResponse<LoginRes> {
    @b_2("username")
    public String username;
    @b_2("nickname")
    public String nickname;
    @b_2("phone")
    public String phone;
    @b_2("token")
    public String token;
    @b_2("tokenHead")
    public String tokenHead;
}
