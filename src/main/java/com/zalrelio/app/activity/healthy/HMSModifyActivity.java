/*
 * Edits one of three health data groups chosen by the "hms_modify_type" extra: 100 for basic body
 * info, 101 for blood sugar and 102 for blood pressure. initData reads the matching value object
 * from the intent, copies its values into the plain fields and shows only that group's rows.
 * Tapping a row calls showPopup with a type code from 103 to 111. onPopupShowing then fills the
 * wheel with that type's options and preselects the current value, and the listener from
 * createPopupCallback writes the picked option back into the field and the row. The commit button
 * sends the current field values with the request that matches modifyType.
 */
package com.zalrelio.app.activity.healthy;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;

import app.callback.healthy.HMSModifyDeleteCallback;
import app.callback.healthy.HMSModifySaveCallback;
import app.callback.healthy.HMSModifySubmitCallback;
import app.listener.ListDataAdapter;
import app.pay.ToastUtil;
import app.popup.PickViewPopup;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.HMSBaseDataVo;
import com.zalrelio.app.network.beans.HMSBloodPressureVo;
import com.zalrelio.app.network.beans.HMSBloodSugarVo;
import com.zalrelio.app.view.ContentItemView;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

/**
 * @decription: Modify health data
 */
public class HMSModifyActivity extends HealthyBaseActivity {

    /**
     * Selects the data group: 100 basic info, 101 blood sugar, 102 blood pressure; any other value
     * leaves every group hidden and makes commit do nothing.
     */
    public int modifyType = 0;
    public Intent intent;
    public ContentItemView ageItem;
    public ContentItemView heightItem;
    public ContentItemView weightItem;
    public ContentItemView bloodTypeItem;
    public ContentItemView occupationItem;
    public ContentItemView fastingSugarItem;
    public ContentItemView postMealSugarItem;
    public ContentItemView systolicItem;
    public ContentItemView diastolicItem;
    public Button commitButton;
    public HMSBaseDataVo baseData;
    public HMSBloodSugarVo bloodSugarData;
    public HMSBloodPressureVo bloodPressureData;

    /**
     * Working copies of the values being edited; they start at zero or empty and are overwritten
     * from the intent data only when that data is present.
     */
    public int height = 0;
    public double weight = 0;
    public String bloodType = "";
    public double fastingSugar = 0;
    public double postMealSugar = 0;
    public int systolic = 0;
    public int diastolic = 0;
    public int age = 0;
    public String occupation = "";

    /**
     * Holds the listener last built by createPopupCallback, so a type code with no branch gets the
     * previous listener back (or null if none was ever built).
     */
    public PickViewPopup.PickViewListener pickerListener;
    /**
     * Shared by the height, age and blood pressure pickers; onPopupShowing refills it for each
     * type before the matching listener reads from it by index.
     */
    public ArrayList<Integer> intOptions;
    /**
     * Shared by the weight and both blood sugar pickers in the same way; a listener indexes into
     * whatever list was loaded last.
     */
    public ArrayList<Double> doubleOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hms_modify;
    }

    @Override
    public PickViewPopup.PickViewListener createPopupCallback(int popupType) {

        // Each branch below follows the same pattern: read the option at the picked index, save it
        // in the field, sync the popup's selectedIndex and wheel, then show the new value on its
        // row.
        if (popupType == 107) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick height callback
                    height = intOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    heightItem.setContent(getString(R.string.height_format, height));
                }
            };
        }

        if (popupType == 109) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick blood type callback
                    bloodType = stringList.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    bloodTypeItem.setContent(getString(R.string.blood_type_format, bloodType));
                }
            };
        }

        if (popupType == 108) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick weight callback
                    weight = doubleOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    weightItem.setContent(getString(R.string.weight_format, weight));
                }
            };
        }

        if (popupType == 103) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick fasting sugar callback
                    fastingSugar = doubleOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    // Blood sugar values are shown as the bare number via string concatenation,
                    // without a format resource.
                    fastingSugarItem.setContent(fastingSugar + "");
                }
            };
        }

        if (popupType == 104) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick post meal sugar callback
                    postMealSugar = doubleOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    postMealSugarItem.setContent(postMealSugar + "");
                }
            };
        }

        if (popupType == 105) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick diastolic callback
                    diastolic = intOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    diastolicItem.setContent(diastolic + "");
                }
            };
        }

        if (popupType == 106) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick systolic callback
                    systolic = intOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    systolicItem.setContent(systolic + "");
                }
            };
        }

        if (popupType == 110) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick age callback
                    age = intOptions.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    ageItem.setContent(getString(R.string.age_format, age));
                }
            };
        }

        if (popupType == 111) {
            pickerListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int index) {
                    // Pick occupation callback
                    occupation = stringList.get(index);
                    popupWindow.selectedIndex = index;
                    popupWindow.wheelView.setCurrentItem(index);

                    occupationItem.setContent(stringList.get(index));
                }
            };
        }

        return pickerListener;
    }

    @Override
    public void initData() {
        intent = getIntent();
        // Read before the views are looked up; the switch below depends on it to decide which rows
        // to show.
        modifyType = intent.getIntExtra("hms_modify_type", 0);

        ageItem = findViewById(R.id.age);
        heightItem = findViewById(R.id.body_height);
        weightItem = findViewById(R.id.body_weight);
        bloodTypeItem = findViewById(R.id.blood_type);
        occupationItem = findViewById(R.id.occupatiion);
        fastingSugarItem = findViewById(R.id.blood_sugar_empty_stomach);
        postMealSugarItem = findViewById(R.id.blood_sugar_after_meal);
        systolicItem = findViewById(R.id.blood_pressure_high);
        diastolicItem = findViewById(R.id.blood_pressure_low);

        // Init health data
        switch (modifyType) {
            case 100:
                // Base
                pageHead.setPageTitle(getString(R.string.basic_body_info));
                baseData =
                        (HMSBaseDataVo) getIntent().getSerializableExtra("hms_modify_data");

                // The rows stay hidden unless the intent carried a value object, and in that case
                // the fields keep their zero or empty defaults.
                if (baseData != null) {
                    ageItem.setVisibility(View.VISIBLE);
                    heightItem.setVisibility(View.VISIBLE);
                    weightItem.setVisibility(View.VISIBLE);
                    bloodTypeItem.setVisibility(View.VISIBLE);
                    occupationItem.setVisibility(View.VISIBLE);

                    height = baseData.height;
                    weight = baseData.weight;
                    bloodType = baseData.bloodType;
                    age = baseData.age;
                    occupation = baseData.occupation;

                    heightItem.setContent(getString(R.string.height_format, height));
                    // Display uses baseData.weight directly, which equals the weight field just
                    // copied.
                    weightItem.setContent(getString(R.string.weight_format,
                            baseData.weight));
                    bloodTypeItem.setContent(getString(R.string.blood_type_format,
                            baseData.bloodType));
                    ageItem.setContent(getString(R.string.age_format, baseData.age));
                    occupationItem.setContent(baseData.occupation);
                }
                break;
            case 102:
                // Blood pressure
                pageHead.setPageTitle(getString(R.string.blood_pressure));
                bloodPressureData =
                        (HMSBloodPressureVo) getIntent().getSerializableExtra(
                                "hms_modify_data");

                if (bloodPressureData != null) {
                    systolic = bloodPressureData.systolicPressure;
                    diastolic = bloodPressureData.diastolicPressure;

                    systolicItem.setVisibility(View.VISIBLE);
                    diastolicItem.setVisibility(View.VISIBLE);

                    systolicItem.setContent(systolic + "");
                    diastolicItem.setContent(diastolic + "");
                }
                break;
            case 101:
                // Blood sugar
                pageHead.setPageTitle(getString(R.string.blood_sugar));
                bloodSugarData =
                        (HMSBloodSugarVo) getIntent()
                                .getSerializableExtra("hms_modify_data");

                if (bloodSugarData != null) {
                    fastingSugar = bloodSugarData.emptyStomacha;
                    postMealSugar = bloodSugarData.after2Meal;

                    postMealSugarItem.setVisibility(View.VISIBLE);
                    fastingSugarItem.setVisibility(View.VISIBLE);

                    fastingSugarItem.setContent(fastingSugar + "");
                    postMealSugarItem.setContent(postMealSugar + "");
                }
                break;
            default:
                break;
        }

        commitButton = findViewById(R.id.bt_commit);
        // Click listeners are attached to every row whatever the mode, but only the rows made
        // visible above can be tapped.
        commitButton.setOnClickListener(this);

        ageItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        weightItem.setOnClickListener(this);
        bloodTypeItem.setOnClickListener(this);
        occupationItem.setOnClickListener(this);
        diastolicItem.setOnClickListener(this);
        systolicItem.setOnClickListener(this);
        fastingSugarItem.setOnClickListener(this);
        postMealSugarItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.occupatiion:
                // Pick occupation
                showPopup(111);
                break;
            case R.id.bt_commit:

                switch (modifyType) {

                    case 100:
                        // Base data
                        loadingDialog.show();

                        // Basic info is sent as a JSON body built with Gson from a new value
                        // object that holds the current field values.
                        HMSBaseDataVo vo = new HMSBaseDataVo();
                        vo.height = height;
                        vo.weight = weight;
                        vo.bloodType = bloodType;
                        vo.age = age;
                        vo.occupation = occupation;

                        Gson gson = new Gson();
                        String json = gson.toJson(vo);

                        // The JSON payload is passed to ToastUtil.print with the class name before
                        // the request is sent.
                        ToastUtil.print(className, json);

                        RequestBody requestBody = RequestBody.create(MediaType
                                .parse("application/json; charset=utf-8"), json);

                        ApiClient.getApiService().updateBaseData(token, requestBody)
                                .enqueue(new HMSModifyDeleteCallback(this, this));

                        break;
                    case 102:
                        // Blood pressure
                        loadingDialog.show();

                        // Blood pressure and blood sugar send their two values as separate API
                        // arguments instead of a JSON body.
                        ApiClient.getApiService().addBloodPressure(token, systolic, diastolic)
                                .enqueue(new HMSModifySubmitCallback(this, this));

                        break;
                    case 101:
                        // Blood sugar
                        loadingDialog.show();

                        ApiClient.getApiService().addBloodSugar(token, fastingSugar, postMealSugar)
                                .enqueue(new HMSModifySaveCallback(this, this));

                        break;
                    default:
                        break;
                }

                break;
            // Pick age
            case R.id.age:
                showPopup(110);
                break;
            // Pick diastolic
            case R.id.blood_pressure_low:
                showPopup(105);
                break;
            // Pick systolic
            case R.id.blood_pressure_high:
                showPopup(106);
                break;
            // Pick fasting sugar
            case R.id.blood_sugar_empty_stomach:
                showPopup(103);
                break;
            // Pick post meal sugar
            case R.id.blood_sugar_after_meal:
                showPopup(104);
                break;
            // Blood type
            case R.id.blood_type:
                showPopup(109);
                break;
            // Pick height
            case R.id.body_height:
                showPopup(107);
                break;
            // Pick weight
            case R.id.body_weight:
                showPopup(108);
                break;
            default:
                break;
        }
    }

    /**
     * All three static helpers call dismissDialog and do the same thing.
     */
    public static void dismissLoadingDialog(HMSModifyActivity activity) {
        activity.dismissDialog();
    }

    public static void hideLoadingDialog(HMSModifyActivity activity) {
        activity.dismissDialog();
    }

    public static void closeLoadingDialog(HMSModifyActivity activity) {
        activity.dismissDialog();
    }

    @Override
    public void onPopupShowing(PickViewPopup popup, int popupType) {

        // Height
        if (popupType == 107) {
            // Options for height; preselection falls back to the first option when the current
            // value is not in the list, e.g. height 0 when no data was passed.
            intOptions = intRange(100, 220);

            // The same adapter is stored in the inherited intAdapter field and set on the wheel.
            ListDataAdapter<Integer> adapter =
                    intAdapter = new ListDataAdapter(intOptions);

            popup.wheelView.setAdapter(adapter);

            int index = intOptions.indexOf(height);

            if (index == -1) {
                index = 0;
            }

            popup.wheelView.setLabel("cm");
            popup.selectItem(index);
        }

        // Blood type
        if (popupType == 109) {
            // Fills the inherited stringList that the blood type listener reads from.
            loadStringArray(R.array.blood_type);
            int index = stringList.indexOf(bloodType);

            popup.wheelView.setLabel("型");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Weight
        if (popupType == 108) {
            doubleOptions = doubleRange(1, 200, 0.5);

            ListDataAdapter<Double> adapter =
                    doubleAdapter = new ListDataAdapter(doubleOptions);

            popup.wheelView.setAdapter(adapter);

            // indexOf compares boxed Double values with equals, so the current weight is
            // preselected only when it exactly equals one of the generated options; otherwise the
            // first option is chosen.
            int index = doubleOptions.indexOf(weight);
            popup.wheelView.setLabel("kg");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Fasting sugar
        if (popupType == 103) {
            // Both blood sugar pickers generate the same option range and write it into
            // doubleOptions.
            doubleOptions = doubleRange(0.1, 20.1, 0.1);

            ListDataAdapter<Double> adapter =
                    doubleAdapter = new ListDataAdapter(doubleOptions);

            popup.wheelView.setAdapter(adapter);

            int index = doubleOptions.indexOf(fastingSugar);
            popup.wheelView.setLabel("mMol/L");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Post meal sugar
        if (popupType == 104) {
            doubleOptions = doubleRange(0.1, 20.1, 0.1);

            ListDataAdapter<Double> adapter =
                    doubleAdapter = new ListDataAdapter(doubleOptions);

            popup.wheelView.setAdapter(adapter);

            int index = doubleOptions.indexOf(postMealSugar);
            popup.wheelView.setLabel("mMol/L");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Diastolic
        if (popupType == 105) {
            // Diastolic and systolic use the same 40–240 range and both write it into the shared
            // intOptions field.
            intOptions = intRange(40, 240);

            ListDataAdapter<Integer> adapter =
                    intAdapter = new ListDataAdapter(intOptions);

            popup.wheelView.setAdapter(adapter);

            int index = intOptions.indexOf(diastolic);
            popup.wheelView.setLabel("mmHg");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Systolic
        if (popupType == 106) {
            intOptions = intRange(40, 240);

            ListDataAdapter<Integer> adapter =
                    intAdapter = new ListDataAdapter(intOptions);

            popup.wheelView.setAdapter(adapter);

            int index = intOptions.indexOf(systolic);
            popup.wheelView.setLabel("mmHg");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Age
        if (popupType == 110) {
            // Age options start at 50, so any stored age outside the generated range preselects
            // the first option.
            intOptions = intRange(50, 120);

            ListDataAdapter<Integer> adapter =
                    intAdapter = new ListDataAdapter(intOptions);

            popup.wheelView.setAdapter(adapter);

            int index = intOptions.indexOf(age);
            popup.wheelView.setLabel("岁");
            popup.selectItem(index == -1 ? 0 : index);
        }

        // Occupation
        if (popupType == 111) {
            loadStringArray(R.array.occupation);
            // Unlike blood type, occupation sets the inherited stringAdapter on the wheel after
            // loading the array.
            popup.wheelView.setAdapter(stringAdapter);

            int index = stringList.indexOf(occupation);
            popup.selectItem(index == -1 ? 0 : index);
        }
    }

    /**
     * Views and listeners are all set up in initData, so this override does nothing.
     */
    @Override
    public void initView() {
    }
}
