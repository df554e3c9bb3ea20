/*
 * Shows a person's health record screen. It loads a summary index from the server and fills in
 * base data, blood sugar and blood pressure readings, lifestyle answers, disease answers per body
 * system, and report counts. Taps lead to edit screens, report lists, history lists or pick
 * popups. A popup is identified by a type number from 1 to 13, and that same number chooses the
 * option array in onPopupShowing and the field to change in createPopupCallback. Each pick updates
 * the shared lifeHabit or disease object, which is sent to the server as JSON; a confirmed edit in
 * HMSModifyActivity reloads the whole index.
 */
package com.zalrelio.app.activity.healthy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callback.healthy.HealthDocLoadCallback;
import app.callback.healthy.HealthDocSaveCallback;
import app.callback.healthy.HealthyHistoryType;
import app.network.BaseCallback;
import app.pay.ToastUtil;
import app.popup.PickViewPopup;

import com.google.gson.Gson;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.HMSDisease;
import com.zalrelio.app.network.beans.HMSLifeHabit;
import com.zalrelio.app.network.beans.HealthyManageIndexRes;
import com.zalrelio.app.view.ContentItemView;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class HealthDocActivity extends HealthyBaseActivity {

    /**
     * The last index received with code 200. It stays null until the first successful load, and
     * openModify refuses to open while it is null. It also supplies the objects passed to the edit
     * screen.
     */
    public HealthyManageIndexRes manageIndex;

    /**
     * Base data labels written by bindContent. basicDataModify is the tap target that opens the
     * base data editor with type 100.
     */
    public TextView ageText;
    public TextView heightText;
    public TextView weightText;
    public TextView bloodTypeText;
    public TextView occupationText;
    public TextView basicDataModify;

    /**
     * Reading items that show values only. They are never registered for clicks themselves; their
     * container rows rl_blood_sugar and rl_blood_pressure open the editor instead.
     */
    public ContentItemView bloodSugarEmptyStomach;
    public ContentItemView bloodSugarAfterMeal;
    public ContentItemView bloodPressureHigh;
    public ContentItemView bloodPressureLow;

    public ContentItemView smokeItem;
    public ContentItemView drinkItem;
    public ContentItemView flavorItem;
    public ContentItemView sportHobbyItem;
    public ContentItemView sportFrequencyItem;
    public ContentItemView sleepTimeItem;
    public ContentItemView sleepSituationItem;


    /**
     * Disease answers collected from popup types 8 to 13. They are not filled from manageIndex, so
     * the whole object sent on each upload holds only what was picked on this screen.
     */
    public HMSDisease disease;
    public ContentItemView allergicHistory;
    public ContentItemView surgeryHistory;
    public ContentItemView familyDiseaseHistory;
    public ContentItemView headFacialItem;
    public ContentItemView respiratoryItem;
    public ContentItemView circulatoryItem;
    public ContentItemView digestiveItem;
    public ContentItemView endocrineItem;
    public ContentItemView nervousItem;

    /**
     * Counters holding the sizes of the four report lists in the index.
     */
    public TextView medicalExamQuantity;
    public TextView testQuantity;
    public TextView programmeQuantity;
    public TextView dataCaseQuantity;


    /**
     * Lifestyle answers collected from popup types 1 to 7. Each pick overwrites one field plus
     * updateType, and earlier picks stay in the object and are resent with later ones.
     */
    public HMSLifeHabit lifeHabit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_manage;
    }

    @Override
    public void initData() {
        pageHead.setPageTitle(getString(R.string.e_healthy_doc));

        // Both upload objects start new here, and within this class their fields change only
        // through the pick listeners built in createPopupCallback.
        lifeHabit = new HMSLifeHabit();
        disease = new HMSDisease();

        ageText = findViewById(R.id.tv_age);
        heightText = findViewById(R.id.tv_height);
        weightText = findViewById(R.id.tv_weight);
        bloodTypeText = findViewById(R.id.tv_blood);
        occupationText = findViewById(R.id.tv_occupation);
        basicDataModify = findViewById(R.id.tv_basic_data_modify);

        bloodSugarEmptyStomach = findViewById(R.id.blood_sugar_empty_stomach);
        bloodSugarAfterMeal = findViewById(R.id.blood_sugar_after_meal);
        bloodPressureHigh = findViewById(R.id.blood_pressure_high);
        bloodPressureLow = findViewById(R.id.blood_pressure_low);

        smokeItem = findViewById(R.id.is_smoke);
        drinkItem = findViewById(R.id.is_drink);
        flavorItem = findViewById(R.id.flavor_prefer);
        sportHobbyItem = findViewById(R.id.sport_hobbit);
        sportFrequencyItem = findViewById(R.id.sport_frequency);
        sleepTimeItem = findViewById(R.id.sleep_time);
        sleepSituationItem = findViewById(R.id.sleep_situation);


        allergicHistory = findViewById(R.id.allergic_history);
        surgeryHistory = findViewById(R.id.surgery_history);
        familyDiseaseHistory = findViewById(R.id.family_disease_history);
        headFacialItem = findViewById(R.id.head_facial_features);
        respiratoryItem = findViewById(R.id.respiratory_system);
        circulatoryItem = findViewById(R.id.circulatory_system);
        digestiveItem = findViewById(R.id.digestive_system);
        endocrineItem = findViewById(R.id.endocrine_metabolism);
        nervousItem = findViewById(R.id.nervous_system);


        medicalExamQuantity = findViewById(R.id.medical_examination_report_quantity);
        testQuantity = findViewById(R.id.test_report_quantity);
        programmeQuantity = findViewById(R.id.programme_report_quantity);
        dataCaseQuantity = findViewById(R.id.data_case_quantity);

        // Every clickable row shares this activity as its listener, and onClick tells them apart
        // by view id.
        basicDataModify.setOnClickListener(this);
        findViewById(R.id.rl_blood_pressure).setOnClickListener(this);
        findViewById(R.id.rl_blood_sugar).setOnClickListener(this);
        findViewById(R.id.ll_medical_examination_report).setOnClickListener(this);
        findViewById(R.id.ll_test_report).setOnClickListener(this);
        findViewById(R.id.ll_programme_report).setOnClickListener(this);

        allergicHistory.setOnClickListener(this);
        surgeryHistory.setOnClickListener(this);
        familyDiseaseHistory.setOnClickListener(this);
        smokeItem.setOnClickListener(this);
        drinkItem.setOnClickListener(this);
        flavorItem.setOnClickListener(this);
        sportHobbyItem.setOnClickListener(this);
        sportFrequencyItem.setOnClickListener(this);
        sleepTimeItem.setOnClickListener(this);
        sleepSituationItem.setOnClickListener(this);
        headFacialItem.setOnClickListener(this);
        respiratoryItem.setOnClickListener(this);
        circulatoryItem.setOnClickListener(this);
        digestiveItem.setOnClickListener(this);
        endocrineItem.setOnClickListener(this);
        nervousItem.setOnClickListener(this);

        // The case data row opens the report list with type 4.
        findViewById(R.id.ll_case_data).setOnClickListener(this);


    }

    @Override
    public void initView() {
        // bindContent writes into the views looked up in initData, so the response must arrive
        // after initData has run.
        loadManageIndex();
    }

    /**
     * Shows the loading dialog and requests the index asynchronously with the stored token. It
     * runs at start and again after a confirmed edit, so each run overwrites manageIndex and
     * rebinds every view.
     */
    public final void loadManageIndex() {
        loadingDialog.show();
        ApiClient.getApiService().getHealthIndex(token).enqueue(new BaseCallback<HealthyManageIndexRes>(this) {
            @Override
            public void onSuccess(Call<BaseResponse<HealthyManageIndexRes>> call, BaseResponse<HealthyManageIndexRes> response) {
                // Success is judged by the code in the response body. Any code other than 200
                // leaves manageIndex and the views unchanged and shows the server's message.
                if (response.code == 200) {
                    manageIndex = response.data;
                    bindContent(response.data);
                } else {
                    showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<HealthyManageIndexRes>> call, Throwable t) {
                // A transport failure shows the throwable's message.
                showToast(t.getMessage());
            }

            @Override
            public void hideLoading() {
                // Dismissal goes through the static helper, which calls dismissDialog on this
                // activity.
                HealthDocActivity.hideLoadingDialog(HealthDocActivity.this);
            }
        });
    }

    /**
     * Copies the index into the views. A null index changes nothing. Below that level every nested
     * object is read directly: hmsHealthDataVo with its base data, blood sugar, blood pressure,
     * life habit and disease parts, and examinationTestingVo with its four lists. The response
     * must carry all of them.
     */
    private void bindContent(HealthyManageIndexRes res) {

        if (res != null) {

            String unit;
            // Age, height and weight go through format strings that take the raw value as
            // argument. Blood type and occupation are shown as they arrive.
            ageText.setText(getString(R.string.age_format, res.hmsHealthDataVo.hmsBaseDataVo.age));

            bloodTypeText.setText(res.hmsHealthDataVo.hmsBaseDataVo.bloodType);
            unit = getString(R.string.height_format, res.hmsHealthDataVo.hmsBaseDataVo.height);
            heightText.setText(unit);
            unit = getString(R.string.weight_format, res.hmsHealthDataVo.hmsBaseDataVo.weight);
            weightText.setText(unit);
            occupationText.setText(res.hmsHealthDataVo.hmsBaseDataVo.occupation);

            // Concatenating with an empty string turns each reading into text for setContent,
            // whatever the field's type.
            bloodSugarAfterMeal.setContent("" + res.hmsHealthDataVo.hmsBloodSugarVo.after2Meal);
            bloodSugarEmptyStomach.setContent("" + res.hmsHealthDataVo.hmsBloodSugarVo.emptyStomacha);
            bloodPressureLow.setContent("" + res.hmsHealthDataVo.hmsBloodPressureVo.diastolicPressure);
            bloodPressureHigh.setContent("" + res.hmsHealthDataVo.hmsBloodPressureVo.systolicPressure);

            smokeItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.isSmoking);
            drinkItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.isDrink);
            flavorItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.flavor);
            sportFrequencyItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.sportFrequency);
            sportHobbyItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.sportHabit);
            sleepTimeItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.sleepTime);
            sleepSituationItem.setContent(res.hmsHealthDataVo.hmsLifeHabit.sleepState);


            headFacialItem.setContent(res.hmsHealthDataVo.hmsDisease.face);
            respiratoryItem.setContent(res.hmsHealthDataVo.hmsDisease.breath);
            circulatoryItem.setContent(res.hmsHealthDataVo.hmsDisease.circle);
            digestiveItem.setContent(res.hmsHealthDataVo.hmsDisease.digestion);
            nervousItem.setContent(res.hmsHealthDataVo.hmsDisease.nerve);
            endocrineItem.setContent(res.hmsHealthDataVo.hmsDisease.newSupersedes);

            // The three history rows show a fixed label from R.string.check instead of data, and
            // tapping them opens HealthyHistoryActivity.
            allergicHistory.setContent(getString(R.string.check));
            familyDiseaseHistory.setContent(getString(R.string.check));
            surgeryHistory.setContent(getString(R.string.check));

            // Each counter is the size of its list. For example, three examination reports format
            // report_quantity_format with 3. The lists map to openReport numbers as follows:
            // examination 1, test 2, programme 3, case 4.
            medicalExamQuantity.setText(getString(R.string.report_quantity_format, res.examinationTestingVo.examinationReportVoList.size()));
            programmeQuantity.setText(getString(R.string.report_quantity_format, res.examinationTestingVo.schemeReportVoList.size()));
            testQuantity.setText(getString(R.string.report_quantity_format, res.examinationTestingVo.testingReportVoList.size()));
            dataCaseQuantity.setText(getString(R.string.report_quantity_format, res.examinationTestingVo.caseReportVoList.size()));

        }
    }

    @Override
    public void onClick(View view) {
        // Maps each view id to one of four actions: a pick popup, an edit screen numbered 100 to
        // 102, a report list numbered 1 to 4, or a history list. Ids not listed fall through and
        // do nothing.
        switch (view.getId()) {

            // Popup numbers: 1 smoking, 2 drinking, 3 flavor, 4 sport hobby, 5 sport frequency, 6
            // sleep time, 7 sleep state, then 8 head and face, 9 respiratory, 10 circulatory, 11
            // digestive, 12 endocrine, 13 nervous. Changing a number here means changing the
            // matching branches in onPopupShowing and createPopupCallback.
            case R.id.sleep_time:
                showPopup(6);
                break;
            case R.id.sleep_situation:
                showPopup(7);
                break;

            case R.id.head_facial_features:
                showPopup(8);
                break;
            case R.id.respiratory_system:
                showPopup(9);
                break;
            case R.id.circulatory_system:
                showPopup(10);
                break;
            case R.id.digestive_system:
                showPopup(11);
                break;
            case R.id.endocrine_metabolism:
                showPopup(12);
                break;
            case R.id.nervous_system:
                showPopup(13);
                break;
            case R.id.flavor_prefer:
                showPopup(3);
                break;
            case R.id.sport_frequency:
                showPopup(5);
                break;
            case R.id.sport_hobbit:
                showPopup(4);
                break;
            case R.id.is_drink:
                showPopup(2);
                break;
            case R.id.is_smoke:
                showPopup(1);
                break;


            // Edit numbers choose which part of manageIndex openModify sends: 100 base data, 101
            // blood sugar, 102 blood pressure.
            case R.id.rl_blood_sugar:
                openModify(101);
                break;
            case R.id.rl_blood_pressure:
                openModify(102);
                break;
            case R.id.tv_basic_data_modify:
                openModify(100);
                break;


            case R.id.ll_medical_examination_report:
                openReport(1);
                break;
            case R.id.ll_test_report:
                openReport(2);
                break;
            case R.id.ll_programme_report:
                openReport(3);
                break;


            // Each history row passes its own HealthyHistoryType constant, so one activity serves
            // all three lists.
            case R.id.allergic_history:
                openHistory(HealthyHistoryType.ALLERGIC);
                break;
            case R.id.surgery_history:
                openHistory(HealthyHistoryType.SURGERY);
                break;
            case R.id.family_disease_history:
                openHistory(HealthyHistoryType.FAMILY_DISEASE);
                break;


            case R.id.ll_case_data:
                openReport(4);
                break;


        }
    }

    /**
     * Passes the number under the report_type key and starts the activity without awaiting a
     * result, so returning from a report list does not reload the index.
     */
    public final void openReport(int type) {
        Intent intent = new Intent(this, HealthyReportActivity.class);
        intent.putExtra("report_type", type);
        startActivity(intent);
    }

    /**
     * The enum constant goes in as a Serializable extra under healthy_history_type.
     */
    public final void openHistory(HealthyHistoryType historyType) {
        Intent intent = new Intent(this, HealthyHistoryActivity.class);
        intent.putExtra("healthy_history_type", historyType);
        startActivity(intent);
    }


    // Builds the listener that stores the picked value for the given item and uploads it
    @Override
    public PickViewPopup.PickViewListener createPopupCallback(final int type) {

        // Since type is a single number, at most one branch matches. Types 1 to 7 write a
        // lifeHabit field and call saveLifeHabit; types 8 to 13 write a disease field and call
        // saveDisease. For a type outside 1 to 13, no branch matches, and the method returns
        // whatever listener an earlier call left in pickListener, or null if there was none.
        if (type == 1) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    // Each listener reads stringList at the picked position, both for the stored
                    // field and for the displayed text. It relies on stringList still holding the
                    // entries the popup showed for this type. Example: picking position 2 in the
                    // smoking popup sets isSmoking and the smoke item's text to stringList.get(2),
                    // sets updateType to 1, and then uploads the whole lifeHabit.
                    lifeHabit.updateType = type;
                    lifeHabit.isSmoking = stringList.get(postion);
                    smokeItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 2) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.isDrink = stringList.get(postion);
                    drinkItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 3) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.flavor = stringList.get(postion);
                    flavorItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 4) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.sportHabit = stringList.get(postion);
                    sportHobbyItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }


        if (type == 5) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.sportFrequency = stringList.get(postion);
                    sportFrequencyItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 6) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.sleepTime = stringList.get(postion);
                    sleepTimeItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 7) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    lifeHabit.updateType = type;
                    lifeHabit.sleepState = stringList.get(postion);
                    sleepSituationItem.setContent(stringList.get(postion));
                    saveLifeHabit(HealthDocActivity.this, lifeHabit);
                }
            };
        }
        if (type == 8) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    // Disease picks follow the same pattern but set the view first. Example:
                    // picking position 0 in the circulatory popup (type 10) sets circle and
                    // updateType 10, and the upload also carries any face or breath values picked
                    // earlier. Type 12 stores into newSupersedes and type 13 into nerve.
                    headFacialItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.face = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        if (type == 9) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    respiratoryItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.breath = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        if (type == 10) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    circulatoryItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.circle = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        if (type == 11) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    digestiveItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.digestion = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        if (type == 12) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    endocrineItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.newSupersedes = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        if (type == 13) {
            pickListener = new PickViewPopup.PickViewListener() {
                @Override
                public void onPicked(int postion) {
                    nervousItem.setContent(stringList.get(postion));
                    disease.updateType = type;
                    disease.nerve = stringList.get(postion);
                    saveDisease(HealthDocActivity.this, disease);
                }
            };
        }
        return pickListener;
    }

    /**
     * Holds the listener most recently built by createPopupCallback; each matching call replaces
     * it.
     */
    public PickViewPopup.PickViewListener pickListener;

    @Override
    public void onPopupShowing(PickViewPopup pickViewPopup, int type) {
        // The selection is reset to the first entry before the option array for this type is
        // loaded, so every opening starts at position 0. Types 1 and 2 share R.array.frequency,
        // and types outside 1 to 13 load nothing.
        pickViewPopup.selectItem(0);
        if (type == 1) {
            loadStringArray(R.array.frequency);
        }
        if (type == 2) {
            loadStringArray(R.array.frequency);
        }
        if (type == 3) {
            loadStringArray(R.array.flavor);
        }
        if (type == 4) {
            loadStringArray(R.array.sports);
        }
        if (type == 5) {
            loadStringArray(R.array.sport_frequency);
        }
        if (type == 6) {
            loadStringArray(R.array.sleep_time);
        }
        if (type == 7) {
            loadStringArray(R.array.sleep_situation);
        }
        if (type == 8) {
            loadStringArray(R.array.head_facial);
        }
        if (type == 9) {
            loadStringArray(R.array.respiratory_system);
        }
        if (type == 10) {
            loadStringArray(R.array.circulatory_system);
        }
        if (type == 11) {
            loadStringArray(R.array.digestive_system);
        }
        if (type == 12) {
            loadStringArray(R.array.endocrine_metabolism);
        }
        if (type == 13) {
            loadStringArray(R.array.nervous_system);
        }
    }

    /**
     * Sends the matching slice of manageIndex to HMSModifyActivity under hms_modify_data, along
     * with the type under hms_modify_type. A type other than 100 to 102 sends no data extra.
     * Request code 0 links the result back to onActivityResult.
     */
    public final void openModify(int type) {
        if (manageIndex == null) {
            // With no loaded index there is nothing to edit, so a toast is shown and no screen
            // opens.
            showToast("\u6570\u636e\u5f02\u5e38!");
            return;
        }

        Intent intent = new Intent(this, HMSModifyActivity.class);
        intent.putExtra("hms_modify_type", type);
        switch (type) {
            case 100:
                // putExtra only accepts these objects if their classes are Serializable or
                // Parcelable, so the three data classes must stay one of those.
                intent.putExtra("hms_modify_data", manageIndex.hmsHealthDataVo.hmsBaseDataVo);
                break;
            case 101:
                intent.putExtra("hms_modify_data", manageIndex.hmsHealthDataVo.hmsBloodSugarVo);
                break;
            case 102:
                intent.putExtra("hms_modify_data", manageIndex.hmsHealthDataVo.hmsBloodPressureVo);
                break;
        }

        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen returns RESULT_OK for request 0. A cancelled edit
        // keeps the current data.
        if (resultCode == RESULT_OK && requestCode == 0) {
            loadManageIndex();
        }
    }

    /**
     * Shows the loading dialog and serializes the entire lifeHabit with Gson. It passes the class
     * name and the JSON to ToastUtil.show, then posts the JSON with the token as a UTF-8
     * application/json body, and the response goes to HealthDocSaveCallback.
     */
    public static void saveLifeHabit(HealthDocActivity activity, HMSLifeHabit lifeHabit) {
        String jsonString;
        activity.loadingDialog.show();
        jsonString = new Gson().toJson(lifeHabit);
        ToastUtil.show(activity.className, jsonString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        ApiClient.getApiService().updateLifeHabit(activity.token, requestBody)
                .enqueue(new HealthDocSaveCallback(activity, activity));
    }


    /**
     * Same steps as saveLifeHabit, except the disease JSON goes to updateDisease and the response
     * goes to HealthDocLoadCallback.
     */
    public static void saveDisease(HealthDocActivity activity, HMSDisease disease) {
        String jsonString;
        activity.loadingDialog.show();
        jsonString = new Gson().toJson(disease);
        ToastUtil.show(activity.className, jsonString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        ApiClient.getApiService().updateDisease(activity.token, requestBody)
                .enqueue(new HealthDocLoadCallback(activity, activity));
    }

    /**
     * hideLoadingDialog, dismissLoadingDialog and closeLoadingDialog have identical bodies: each
     * calls dismissDialog on the given activity.
     */
    public static void hideLoadingDialog(HealthDocActivity activity) {
        activity.dismissDialog();
    }

    public static void dismissLoadingDialog(HealthDocActivity activity) {
        activity.dismissDialog();
    }

    public static void closeLoadingDialog(HealthDocActivity activity) {
        activity.dismissDialog();
    }


}
