/*
 * Response type with no fields of its own; cancelOrder uses it where only code and message matter.
 */
package com.zalrelio.app.network.beans;

public class EmptyRes extends BaseResponse<EmptyRes> {
}
