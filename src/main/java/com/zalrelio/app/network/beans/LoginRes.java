/*
 * Login reply fields: username, nickname, phone, and the token together with its tokenHead.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

public class LoginRes extends BaseResponse<LoginRes> {
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("phone")
    public String phone;
    @SerializedName("token")
    public String token;
    @SerializedName("tokenHead")
    public String tokenHead;
}
