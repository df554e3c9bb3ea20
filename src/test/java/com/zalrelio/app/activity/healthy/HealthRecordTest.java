/*
 * Exercises the health record against data the tests write through ApiService. The tests seed a
 * member, open HealthDocActivity from the health hub, change values inline or on HMSModifyActivity
 * through a wheel popup, and edit history lists on HealthyHistoryActivity. Every change is checked
 * where it comes back: on a reopened record, on the reloaded record, or by reading it straight
 * from the api. The helpers keep the order the screens need. openRecord waits for the index to
 * load. pick waits for the wheel to settle before confirming. commit clears manageIndex before
 * handing back the result, so the reload can be awaited.
 */
package com.zalrelio.app.activity.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.HealthyActivity;
import com.zalrelio.app.adapter.HealthyHistoryAdapter;
import com.zalrelio.app.network.beans.HMSHealthHistoryVo;
import com.zalrelio.app.view.ContentItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.ApiClient;
import app.callback.healthy.HealthyHistoryType;
import app.network.ApiService;
import app.popup.PickViewPopup;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    /**
     * The values written and read through this client are the ones the screens load and save,
     * which is what the assertions on screen text rely on.
     */
    private final ApiService api = ApiClient.getApiService();

    /**
     * The charset in the media type sets how the JSON text is encoded in the body.
     */
    static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    /** Logs in and gives the member a record: base data, one reading of each, a habit, a disease. */
    private String record(String phone) throws Exception {
        String token = Stub.login(phone);
        // execute runs each call synchronously and its response is not checked, so a failed seed
        // only shows up later as a wrong value on screen.
        api.updateBaseData(token, json("{\"height\":172,\"weight\":65.5,\"bloodType\":\"A\",\"occupation\":\"教师\",\"age\":60}")).execute();
        api.addBloodSugar(token, 5.6, 7.8).execute();
        api.addBloodPressure(token, 120, 80).execute();
        api.updateLifeHabit(token, json("{\"flavor\":\"清淡\"}")).execute();
        api.updateDisease(token, json("{\"face\":\"头痛\"}")).execute();
        return token;
    }

    /** The health hub's record entry, loaded. */
    private HealthDocActivity openRecord() {
        // Opens the record through the hub's row rather than building it directly, so the intent
        // and extras are the ones the hub sends.
        HealthyActivity hub = Robolectric.setupActivity(HealthyActivity.class);
        hub.findViewById(R.id.ll_01).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        HealthDocActivity doc = Robolectric.buildActivity(HealthDocActivity.class, intent).setup().get();
        // Waits until manageIndex is set and the loading dialog has closed, which is the point the
        // tests treat as loaded.
        Stub.await(() -> doc.manageIndex != null && !doc.loadingDialog.isShowing());
        return doc;
    }

    private static String content(ContentItemView item) {
        return item.contentView.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the wheel rows below (above, if negative) its centre, waits for it to settle, confirms. */
    static void pick(PickViewPopup popup, int rows) {
        WheelView wheel = popup.wheelView;
        // The row the wheel must land on is fixed before the wheel is touched. For example,
        // current item 10 with rows -3 gives a target of 7.
        int target = wheel.getCurrentItem() + rows;
        // Taps the given number of item heights away from the centre. For example, height 300,
        // item height 40 and rows -3 give y = 150 - 120 = 30, three rows above the centre.
        float y = wheel.getHeight() / 2f + rows * wheel.getItemHeight();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same spot, 50 ms apart, read as a tap rather than a drag, so the
        // wheel scrolls to the tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // The looper is idled in 20 ms steps so the wheel's scroll can run. The ten-second
        // wall-clock limit makes the loop fail instead of hanging if selectedIndex never reaches
        // the target.
        long end = System.currentTimeMillis() + 10_000;
        while (popup.selectedIndex != target) {
            assertTrue("wheel did not settle", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The popup must still be open once the wheel settles. The confirm button applies the pick
        // and closes it.
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void recordShowsServerDataAndKeepsAnInlinePick() throws Exception {
        String token = record("13910000001");
        // Adds one report of type 2, so the record counts one test report and no examination
        // reports.
        api.upReport(token, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("reportType", "2")
                .addFormDataPart("reportDesc", "血常规").addFormDataPart("reportDate", "2024-05-01").build()).execute();
        HealthDocActivity doc = openRecord();
        // Each base value is shown with the unit the screen appends to it, and the weight keeps
        // its decimal.
        assertEquals("60岁", text(doc, R.id.tv_age));
        assertEquals("172cm", text(doc, R.id.tv_height));
        assertEquals("65.5kg", text(doc, R.id.tv_weight));
        assertEquals("A", text(doc, R.id.tv_blood));
        assertEquals("教师", text(doc, R.id.tv_occupation));
        assertEquals("5.6", content(doc.bloodSugarEmptyStomach));
        assertEquals("7.8", content(doc.bloodSugarAfterMeal));
        assertEquals("120", content(doc.bloodPressureHigh));
        assertEquals("80", content(doc.bloodPressureLow));
        assertEquals("清淡", content(doc.flavorItem));
        assertEquals("头痛", content(doc.headFacialItem));
        assertEquals("1份", text(doc, R.id.test_report_quantity));
        assertEquals("0份", text(doc, R.id.medical_examination_report_quantity));

        doc.smokeItem.performClick();
        // Picks two rows below the preselected smoking value; the record shows the new value at
        // once.
        pick(doc.popupWindow, 2);
        assertEquals("经常", content(doc.smokeItem));
        doc.respiratoryItem.performClick();
        pick(doc.popupWindow, 1);
        // The respiratory pick starts a save. Waiting for the loading dialog to close keeps the
        // reopen from racing that save.
        Stub.await(() -> !doc.loadingDialog.isShowing());

        HealthDocActivity again = openRecord();
        assertEquals("经常", content(again.smokeItem));
        // Compared with what the first screen showed, so the test holds whichever value one row
        // down turns out to be.
        assertEquals(content(doc.respiratoryItem), content(again.respiratoryItem));
        assertEquals("清淡", content(again.flavorItem));
        assertEquals("头痛", content(again.headFacialItem));
    }

    /** Opens the modify screen from the record's row, as the record does, for its result. */
    private static HMSModifyActivity openModify(HealthDocActivity doc, int rowId) {
        doc.findViewById(rowId).performClick();
        // The row starts the modify screen for a result. The intent is taken from the for-result
        // queue so that commit can answer it.
        Intent intent = shadowOf(doc).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(HMSModifyActivity.class, intent).setup().get();
    }

    /** Waits for the save, hands the result back to the record and waits for its reload. */
    private static void commit(HealthDocActivity doc, HMSModifyActivity modify) {
        modify.commitButton.performClick();
        Stub.await(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Clearing manageIndex first is what lets the wait below detect the reload the result
        // triggers. Without it, the old index would pass the wait at once.
        doc.manageIndex = null;
        // receiveResult finds the request by matching this intent against the one the record
        // started for a result, which is the intent the modify screen was built from.
        shadowOf(doc).receiveResult(modify.getIntent(), Activity.RESULT_OK, null);
        Stub.await(() -> doc.manageIndex != null);
    }

    @Test
    public void bloodSugarPickedOnTheWheelIsSavedAndShown() throws Exception {
        record("13910000002");
        HealthDocActivity doc = openRecord();
        HMSModifyActivity modify = openModify(doc, R.id.rl_blood_sugar);
        assertEquals("5.6", content(modify.fastingSugarItem));
        modify.fastingSugarItem.performClick();
        // the stored reading is preselected on the 0.1 grid
        assertEquals(5.6, modify.doubleOptions.get(modify.popupWindow.wheelView.getCurrentItem()), 0);
        // Three rows up on the 0.1 grid gives 5.6 - 3 × 0.1 = 5.3.
        pick(modify.popupWindow, -3);
        assertEquals("5.3", content(modify.fastingSugarItem));
        commit(doc, modify);
        assertEquals("5.3", content(doc.bloodSugarEmptyStomach));
        // The after-meal reading was not touched and survives the save.
        assertEquals("7.8", content(doc.bloodSugarAfterMeal));
    }

    @Test
    public void baseDataSendsThePickWithTheUntouchedFields() throws Exception {
        record("13910000003");
        HealthDocActivity doc = openRecord();
        HMSModifyActivity modify = openModify(doc, R.id.tv_basic_data_modify);
        modify.occupationItem.performClick();
        pick(modify.popupWindow, 2);
        assertEquals("工人", content(modify.occupationItem));
        commit(doc, modify);
        assertEquals("工人", text(doc, R.id.tv_occupation));
        // The other base fields were not picked, yet they must keep their seeded values after the
        // save.
        assertEquals("60岁", text(doc, R.id.tv_age));
        assertEquals("172cm", text(doc, R.id.tv_height));
        assertEquals("65.5kg", text(doc, R.id.tv_weight));
        assertEquals("A", text(doc, R.id.tv_blood));
    }

    @Test
    public void bothPressuresPickedInTheReusedPopupAreSaved() throws Exception {
        record("13910000004");
        HealthDocActivity doc = openRecord();
        HMSModifyActivity modify = openModify(doc, R.id.rl_blood_pressure);
        modify.systolicItem.performClick();
        // Two rows below the stored systolic 120 gives 122, the value checked after the save.
        pick(modify.popupWindow, 2);
        modify.diastolicItem.performClick();
        // the popup shows the diastolic value again, not the systolic pick
        assertEquals(80, (int) modify.intOptions.get(modify.popupWindow.selectedIndex));
        // One row up from 80 gives 79.
        pick(modify.popupWindow, -1);
        commit(doc, modify);
        assertEquals("122", content(doc.bloodPressureHigh));
        assertEquals("79", content(doc.bloodPressureLow));
    }

    @Test
    public void historyRowAddedIsSubmittedAndComesBack() throws Exception {
        String token = Stub.login("13910000005");
        // Seeds a single entry that, as the read at the end shows, lands in surgeryHistories.
        api.updateHealthHistory(token, json("{\"submitType\":2,\"contentList\":[\"阑尾切除\"]}")).execute();
        HealthDocActivity doc = openRecord();
        doc.surgeryHistory.performClick();
        Intent intent = shadowOf(doc).getNextStartedActivity();
        HealthyHistoryActivity history = Robolectric.buildActivity(HealthyHistoryActivity.class, intent).setup().get();
        Stub.await(() -> history.adapter.items.size() == 1);
        history.addButton.performClick();
        // Idling lets the adapter bind the added row at position 1, so its view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        HealthyHistoryAdapter.ItemViewHolder row =
                (HealthyHistoryAdapter.ItemViewHolder) history.recycler.findViewHolderForAdapterPosition(1);
        assertTrue(row.contentEdit.isEnabled());
        row.contentEdit.setText("胆囊切除");
        history.commitButton.performClick();
        // The list reloads after the commit. The new row counts as saved once it comes back
        // without isNewAdded.
        Stub.await(() -> history.adapter.items.size() == 2 && !history.adapter.items.get(1).isNewAdded);
        assertEquals("胆囊切除", history.adapter.items.get(1).content);
        HMSHealthHistoryVo saved = api.getHealthHistory(token).execute().body().data;
        assertEquals(2, saved.surgeryHistories.size());
        // Only the surgery list grew; the allergy list stays empty.
        assertEquals(0, saved.allergyHistories.size());
    }

    @Test
    public void historyKeepsTenRowsAndSubmitsOnlyFilledOnes() throws Exception {
        String token = Stub.login("13910000006");
        api.updateHealthHistory(token, json("{\"submitType\":3,\"contentList\":[\"糖尿病\"]}")).execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthyHistoryActivity.class)
                .putExtra("healthy_history_type", HealthyHistoryType.FAMILY_DISEASE);
        HealthyHistoryActivity history = Robolectric.buildActivity(HealthyHistoryActivity.class, intent).setup().get();
        Stub.await(() -> history.adapter.items.size() == 1);
        // Eleven taps, but the list stops at ten rows: the one loaded row plus nine new ones.
        for (int i = 0; i < 11; i++) {
            history.addButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, history.adapter.items.size());
        ((HealthyHistoryAdapter.ItemViewHolder) history.recycler.findViewHolderForAdapterPosition(9)).contentEdit.setText("高血压");
        history.commitButton.performClick();
        Stub.await(() -> history.adapter.items.size() == 2);
        // The filled row arrives on the server as the second family entry.
        assertEquals("高血压", api.getHealthHistory(token).execute().body().data.familyHistories.get(1).content);
    }
}
