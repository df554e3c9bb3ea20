/*
 * Declares no fields of its own, so each instance keeps only what BaseResponse defines.
 */
package com.zalrelio.app.network.beans;

public class MemberManufactureItemRes extends BaseResponse<MemberManufactureItemRes> {
}
