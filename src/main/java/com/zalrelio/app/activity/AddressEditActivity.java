/*
 * Form screen that either creates a new shipping address or edits and deletes an existing one,
 * chosen by the "edit_type" extra. initData binds the views, and initView picks the mode, sets the
 * title and, when editing, copies the passed address into the fields. onClick validates the form
 * and sends a JSON body through ApiClient. Each request shows loadingDialog first, and the two
 * static helpers at the end only dismiss it again.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.api.ApiClient;
import app.callback.AddressAddCallback;
import app.callback.AddressDeleteCallback;
import app.callback.AddressSaveCallback;
import app.pay.ToastUtil;
import app.util.EditTextUtil;

import com.google.gson.Gson;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加/编辑地址 ClassName : AddressEditActivity
 */ 
public class AddressEditActivity extends BaseActivity {

    /**
     * Holds 7 or 8 as read from the intent; any other value leaves the title unset and makes the
     * save button do nothing, because the switch in onClick has no default.
     */
    public int editType;
    public Intent intent;
    public EditText receiverEdit;
    public EditText addressDetailEdit;
    public EditText areaEdit;
    public EditText phoneEdit;
    public CheckBox defaultCheckBox;
    /**
     * Only set in edit mode; delete and save in that mode dereference it, so an edit launch must
     * supply "address_modify".
     */
    public AddressManageItemRes address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData() {
        intent = getIntent();
        receiverEdit = (EditText) findViewById(R.id.et_receiver);
        addressDetailEdit = (EditText) findViewById(R.id.et_address_detail);
        areaEdit = (EditText) findViewById(R.id.et_area);
        phoneEdit = (EditText) findViewById(R.id.et_phone_number);
        defaultCheckBox = (CheckBox) findViewById(R.id.check_box);
        findViewById(R.id.bt_save).setOnClickListener(this);
    }

    @Override
    public void initView() {
        // 7: 添加地址, 8: 编辑地址
        editType = intent.getIntExtra("edit_type", 7);
        if (editType == 7) {
            String mTitle = getString(R.string.add_address);
            pageHead.setPageTitle(mTitle);
        }
        if (editType == 8) {
            String mTitle = getString(R.string.edit_address);
            pageHead.setPageTitle(mTitle);
            address = (AddressManageItemRes) intent.getSerializableExtra("address_modify");
            // The delete action in the header is shown and wired only here, so the page_head_right
            // case in onClick is reached only in edit mode, where address is set.
            pageHead.setRightText(getString(R.string.delete));
            pageHead.setIsShowRight(true);
            pageHead.setOnRightClickListener(this);
            receiverEdit.setText(address.name);
            phoneEdit.setText(address.phoneNumber);
            areaEdit.setText(address.region);
            addressDetailEdit.setText(address.detailAddress);
            // defaultStatus 1 means checked; any other value, such as 0, leaves the box unchecked.
            defaultCheckBox.setChecked(address.defaultStatus == 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_head_back:
                finish();
                break;
            case R.id.page_head_right:
                loadingDialog.show();
                // Deletes by the id of the passed address; the callback is given this activity in
                // both of its arguments.
                ApiClient.getApiService().deleteAddress(token, address.id).enqueue(new AddressDeleteCallback(this, this));
                break;
            case R.id.bt_save:
                String name;
                String phoneNumber;
                String detailAddress;
                String region;
                RequestBody body;
                // Both modes apply the same checks: the name needs at least 2 characters, the
                // phone must pass isPhoneNumber, and the region must be non-empty. The detail
                // address is never checked and may be empty.
                switch (editType) {
                    case 8:
                        name = EditTextUtil.getText(receiverEdit);
                        // An empty name is rejected here, and so is a single-character one such as
                        // "A".
                        if (TextUtils.isEmpty(name) || name.length() < 2) {
                            showToast("请输入正确的收件人姓名");
                            return;
                        }
                        phoneNumber = EditTextUtil.getText(phoneEdit);
                        if (!ApiClient.isPhoneNumber(phoneNumber)) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        region = EditTextUtil.getText(areaEdit);
                        if (TextUtils.isEmpty(region)) {
                            showToast("请输入正确地区");
                            return;
                        }
                        detailAddress = EditTextUtil.getText(addressDetailEdit);
                        // The passed object is changed in place, so fields that are not on the
                        // form, such as id, go unchanged into the JSON sent to updateAddress.
                        address.name = name;
                        address.phoneNumber = phoneNumber;
                        address.detailAddress = detailAddress;
                        address.region = region;
                        address.defaultStatus = defaultCheckBox.isChecked() ? 1 : 0;
                        // json is declared in this case but stays in scope for case 7, which
                        // assigns it before use, because both cases share one switch block.
                        String json = new Gson().toJson(address);
                        ToastUtil.log("", json);
                        // The body is sent as UTF-8 JSON; the log call before it writes the same
                        // string through ToastUtil.
                        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        loadingDialog.show();
                        ApiClient.getApiService().updateAddress(token, body).enqueue(new AddressSaveCallback(this, this));
                        break;
                    case 7:
                        name = EditTextUtil.getText(receiverEdit);
                        if (TextUtils.isEmpty(name) || name.length() < 2) {
                            showToast("请输入正确的收件人姓名");
                            return;
                        }
                        phoneNumber = EditTextUtil.getText(phoneEdit);
                        if (!ApiClient.isPhoneNumber(phoneNumber)) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        region = EditTextUtil.getText(areaEdit);
                        if (TextUtils.isEmpty(region)) {
                            showToast("请输入正确地区");
                            return;
                        }
                        detailAddress = EditTextUtil.getText(addressDetailEdit);

                        // A fresh object is built, so any field the form does not set keeps its
                        // Java default in the JSON sent to addAddress.
                        AddressManageItemRes addressManageItemRes = new AddressManageItemRes();
                        addressManageItemRes.name = name;
                        addressManageItemRes.phoneNumber = phoneNumber;
                        addressManageItemRes.detailAddress = detailAddress;
                        addressManageItemRes.region = region;
                        addressManageItemRes.defaultStatus = defaultCheckBox.isChecked() ? 1 : 0;
                        json = new Gson().toJson(addressManageItemRes);
                        ToastUtil.log("", json);
                        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        loadingDialog.show();
                        ApiClient.getApiService().addAddress(token, body).enqueue(new AddressAddCallback(this, this));
                        break;
                }
                break;
        }
    }

    /**
     * Both static helpers do the same thing, dismissing the dialog shown before a request; only
     * their names differ.
     */
    public static void hideLoadingDialog(AddressEditActivity activity) {
        activity.dismissDialog();
    }

    public static void hideLoadingOnError(AddressEditActivity activity) {
        activity.dismissDialog();
    }

}
