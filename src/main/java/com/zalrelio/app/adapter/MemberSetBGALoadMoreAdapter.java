/*
 * A BGARecyclerViewAdapter subclass for MemberSetRes items that adds no members of its own.
 */
package com.zalrelio.app.adapter;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.zalrelio.app.network.beans.MemberSetRes;

public class MemberSetBGALoadMoreAdapter extends BGARecyclerViewAdapter<MemberSetRes> {
}
