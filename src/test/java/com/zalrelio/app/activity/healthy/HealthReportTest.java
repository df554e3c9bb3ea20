/*
 * Covers report upload for the health record. A report list is opened for a type, and its header
 * action opens EditReportActivity. A photo is picked through the permission request, the photo
 * popup and the album picker, and the commit uploads the report. Each screen is built from the
 * intent the previous one started, so the extras checked are the app's own. Before any upload the
 * screen checks the description, then the date, then the photo; each check refuses with its own
 * toast and leaves the screen open.
 */
package com.zalrelio.app.activity.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.network.beans.HealthyReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class HealthReportTest {

    /** The report list of a type (the extra the record's rows send), loaded. */
    private static HealthyReportActivity openReports(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthyReportActivity.class)
                .putExtra("report_type", type);
        HealthyReportActivity list = Robolectric.buildActivity(HealthyReportActivity.class, intent).setup().get();
        // The list counts as loaded once its loading dialog has closed.
        Stub.await(() -> !list.loadingDialog.isShowing());
        return list;
    }

    /** The upload screen, opened by the list's header action. */
    private static EditReportActivity openUpload(HealthyReportActivity list) {
        // page_head_right is the list's header action here; on a report's detail screen the same
        // id deletes the report.
        list.findViewById(R.id.page_head_right).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EditReportActivity.class, intent).setup().get();
    }

    /** Picks the newest picture of the pictures folder through the photo popup's album. */
    private static void pickPhoto(EditReportActivity edit) throws Exception {
        // Writes a 4×4 PNG into the public pictures folder so the album has a newest picture to
        // offer. mkdirs is there because the folder may not exist yet.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "report.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.firstPhotoImage.performClick();
        // asked first; the popup opens on the answer
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // No popup yet, because it is only created once the permission answer arrives.
        assertNull(edit.popupWindow);
        // Grants the permissions on the application shadow before reporting the answer, so later
        // permission checks agree with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        edit.popupWindow.getContentView().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        // Sets up the album picker from the intent the popup started, then hands its result code
        // and intent back to the edit screen as the album's answer.
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        shadowOf(edit).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static List<HealthyReport> serverReports(String token, int type) throws Exception {
        // Reads the server's list of reports of this type straight from the api, to check what the
        // screens wrote.
        return ApiClient.getApiService().getReport(token, type).execute().body().data.list;
    }

    @Test
    public void uploadedReportIsListedOpensAndDeletes() throws Exception {
        String token = Stub.login("13910000011");
        // Built directly rather than through the hub, then awaited until manageIndex is set.
        HealthDocActivity doc = Robolectric.setupActivity(HealthDocActivity.class);
        Stub.await(() -> doc.manageIndex != null);
        doc.findViewById(R.id.ll_test_report).performClick();
        HealthyReportActivity list = Robolectric.buildActivity(HealthyReportActivity.class,
                shadowOf(doc).getNextStartedActivity()).setup().get();
        Stub.await(() -> !list.loadingDialog.isShowing());
        EditReportActivity edit = openUpload(list);
        edit.titleInput.setText("血常规");
        edit.timeInput.setText("2024-05-01");
        pickPhoto(edit);
        assertEquals(1, edit.selectedPhotos.size());
        edit.commitButton.performClick();
        Stub.await(edit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The list reloads when the upload screen finishes and then shows the single uploaded
        // report.
        Stub.await(() -> list.adapter.reports.size() == 1 && !list.loadingDialog.isShowing());
        HealthyReport report = list.adapter.reports.get(0);
        assertEquals(1, report.phoPathList.size());
        assertTrue(report.phoPathList.get(0).endsWith(".png"));
        // The record's row sends type 2, checked empty after the delete below, so type 1 has no
        // reports.
        assertEquals(0, serverReports(token, 1).size());

        list.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        EditReportActivity detail = Robolectric.buildActivity(EditReportActivity.class, intent).setup().get();
        assertEquals("血常规", detail.titleInput.getText().toString());
        assertEquals("2024-05-01", detail.timeInput.getText().toString());
        // imageContainer holds two children besides the photos, so one photo gives a child count
        // of three.
        assertEquals(1, detail.imageContainer.getChildCount() - 2);
        TextView delete = detail.findViewById(R.id.page_head_right);
        delete.performClick();
        Stub.await(detail::isFinishing);
        // Deleting finishes the detail screen, and the list reloads empty.
        Stub.await(() -> list.adapter.reports.isEmpty() && !list.loadingDialog.isShowing());
        assertEquals(0, serverReports(token, 2).size());
    }

    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        String token = Stub.login("13910000012");
        // The description is empty while the date is valid, so the description check is the one
        // that fires.
        EditReportActivity edit = openUpload(openReports(3));
        edit.timeInput.setText("2024-05-01");
        edit.commitButton.performClick();
        assertEquals("请填写报告描述", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(0, serverReports(token, 3).size());
    }

    @Test
    public void typedDateGetsDashesAndIsCheckedBeforeThePhoto() throws Exception {
        Stub.login("13910000013");
        EditReportActivity edit = openUpload(openReports(4));
        edit.titleInput.setText("病历");
        // Characters are appended one at a time, as typing would, so the date formatting adds
        // dashes after the fourth and sixth digits. Seven digits leave a one-digit day.
        for (char c : "2024051".toCharArray()) {
            edit.timeInput.getText().append(c);
        }
        assertEquals("2024-05-1", edit.timeInput.getText().toString());
        edit.commitButton.performClick();
        // A one-digit day fails the date check. One more digit makes the date pass, and the next
        // refusal is the missing photo, which shows the date is checked before the photo.
        assertEquals("请填写正确的报告时间", ShadowToast.getTextOfLatestToast());
        edit.timeInput.getText().append('5');
        edit.commitButton.performClick();
        assertEquals("请添加至少一张照片", ShadowToast.getTextOfLatestToast());
    }
}
