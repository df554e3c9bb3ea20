/*
 * Shows a vertical list of five MemberManufactureItemRes entries built locally with their default
 * constructors; nothing is fetched, and clicks are read but ignored.
 */
package com.zalrelio.app.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.MemberManufactureAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.MemberManufactureItemRes;

import java.util.ArrayList;

public class MemberManufactureActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public void initData() {
        recyclerView = (RecyclerView) findViewById(R.id.member_manufacture_recycler);
        // Five empty items only give the list its rows; what each row shows depends on
        // MemberManufactureAdapter.
        ArrayList<MemberManufactureItemRes> arrayList = new ArrayList<>();
        arrayList.add(new MemberManufactureItemRes());
        arrayList.add(new MemberManufactureItemRes());
        arrayList.add(new MemberManufactureItemRes());
        arrayList.add(new MemberManufactureItemRes());
        arrayList.add(new MemberManufactureItemRes());

        MemberManufactureAdapter adapter = new MemberManufactureAdapter(arrayList);
        recyclerView.setAdapter(adapter);
        // Setting the layout manager after the adapter is fine: the RecyclerView lays out rows
        // only once both are present.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_manufacture;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
