/*
 * Runs a screen that either uploads a new health report or shows an existing one, depending on the
 * "edit_type" extra. In upload mode, tapping one of two image slots records the slot in
 * photoIndex, hides the keyboard and, once permissions allow, shows a camera/album popup. Both
 * popup actions use request code 400, so the chosen photo comes back through onActivityResult,
 * which stores it in selectedPhotos under that slot and previews it. The commit button checks the
 * inputs and sends one multipart request. In view mode the fields are locked, the stored images
 * are added as thumbnails, and the header's right button deletes the report by id.
 */
package com.zalrelio.app.activity.healthy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.utils.permission.PermissionUtil;

import app.callback.healthy.DashSeparatorTextWatcher;
import app.callback.healthy.ReportSaveCallback;
import app.callback.healthy.ReportUploadCallback;
import app.image.ImageLoader;
import app.popup.PickPhotoPopup;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.HealthyReport;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @decription: New/Edit report
 */
public class EditReportActivity extends BaseActivity {

    public EditText titleInput;
    public EditText timeInput;
    public ImageView firstPhotoImage;
    public ImageView secondPhotoImage;
    public Button commitButton;
    public LinearLayout imageContainer;

    /**
     * Slot (0 or 1) of the image view last tapped; it must be set before the picker opens so that
     * onActivityResult stores the result in the right slot.
     */
    public int photoIndex = 0;
    public int reportType = 0;
    public int editType;
    /**
     * Keyed by slot, so picking again for the same slot replaces the earlier photo and the map
     * never holds more than two entries; it is only created in upload mode.
     */
    public Map<Integer, Photo> selectedPhotos;
    public PickPhotoPopup popupWindow;
    public HealthyReport report;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_report;
    }

    @Override
    public void initData() {
        titleInput = findViewById(R.id.et_report_title);
        timeInput = findViewById(R.id.et_report_time);
        firstPhotoImage = findViewById(R.id.iv_01);
        secondPhotoImage = findViewById(R.id.iv_02);
        commitButton = findViewById(R.id.bt_commit);
        imageContainer = findViewById(R.id.ll_images);
    }

    @Override
    public void initView() {
        // Defaults are 7 (upload) and 1, so an intent without extras opens the upload form.
        editType = getIntent().getIntExtra("edit_type", 7);
        reportType = getIntent().getIntExtra("report_type", 1);

        // 7: upload a new report, 8: show an existing report
        if (editType == 7) {
            pageHead.setPageTitle(getString(
                    R.string.upload_report));
            selectedPhotos = new HashMap<>();
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setOnClickListener(this);
            firstPhotoImage.setVisibility(View.VISIBLE);
            secondPhotoImage.setVisibility(View.VISIBLE);
            firstPhotoImage.setOnClickListener(photoClickListener);
            secondPhotoImage.setOnClickListener(photoClickListener);
            // The commit check below only accepts a trimmed time string of exactly 10 characters.
            timeInput.addTextChangedListener(new DashSeparatorTextWatcher(this));
        } else if (editType == 8) {
            pageHead.setPageTitle(getString(
                    R.string.report_detail));
            report = (HealthyReport) getIntent().getSerializableExtra("healthy_report");

            timeInput.setEnabled(false);
            titleInput.setEnabled(false);

            if (report != null) {
                timeInput.setText(report.reportDate);
                titleInput.setText(report.reportDesc);

                // The delete action in the header is enabled only when the report carries an image
                // list; each image gets its list position as its tag.
                if (report.phoPathList != null) {
                    pageHead.setIsShowRight(true);
                    pageHead.setOnRightClickListener(this);
                    pageHead.setRightText(getString(
                            R.string.delete));

                    for (int i = 0; i < report.phoPathList.size(); i++) {
                        addReportImage(report.phoPathList.get(i), i);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // Verify and upload report
                String reportDescription = titleInput.getText().toString().trim();
                String reportTime;

                if (TextUtils.isEmpty(reportDescription)) {
                    showToast("请填写报告描述");
                    return;
                }

                reportTime = timeInput.getText().toString().trim();

                if (TextUtils.isEmpty(reportTime) || reportTime.length() != 10) {
                    showToast("请填写正确的报告时间");
                    return;
                }

                if (selectedPhotos.size() == 0) {
                    showToast("请添加至少一张照片");
                    return;
                }

                reportSubmit(reportDescription, reportTime);

                break;
            case R.id.page_head_right:
                // Delete report
                int id = report.id;

                // The loading dialog is shown before the request is queued; the callback receives
                // this activity.
                loadingDialog.show();
                ApiClient.getApiService().deleteReport(token, id)
                        .enqueue(new ReportSaveCallback(this, this));

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first entry of the returned list is used; the request code matches the 400
        // passed to both camera and album starts.
        if (resultCode == RESULT_OK && requestCode == 400) {
            ArrayList<Photo> resultPhotos =
                    data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            Photo photo = resultPhotos.get(0);
            // Stored before the preview loads, so the photo is submitted even if the preview image
            // fails to display.
            selectedPhotos.put(photoIndex, photo);

            if (photoIndex == 0) {
                RequestBuilder builder = Glide.with(this)
                        .load(ApiClient.resolveUri(photo.uri));
                builder.into(firstPhotoImage);
            } else if (photoIndex == 1) {
                RequestBuilder builder = Glide.with(this)
                        .load(ApiClient.resolveUri(photo.uri));
                builder.into(secondPhotoImage);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the onSuccess() callback does anything: it opens the photo popup. onShouldShow() and
        // onFailed() are empty.
        ApiClient.onPermissionResult(this, permissions, grantResults, new PermissionUtil.PermissionCallBack() {
            @Override
            public void onShouldShow() {
            }

            @Override
            public void onSuccess() {
                openPhotoPopup(EditReportActivity.this);
            }

            @Override
            public void onFailed() {
            }
        });
    }

    public static String getClassName(EditReportActivity activity) {
        return activity.className;
    }

    public static void openPhotoPopup(EditReportActivity activity) {
        activity.showPhotoPopup();
    }

    /**
     * Same body as hideLoadingDialog below; both just call dismissDialog.
     */
    public static void dismissLoadingDialog(EditReportActivity activity) {
        activity.dismissDialog();
    }

    public static void hideLoadingDialog(EditReportActivity activity) {
        activity.dismissDialog();
    }

    /**
     * Select photo for the given slot
     *
     * @param activity   report activity
     * @param photoIndex slot of the photo, 0 or 1
     */
    public static void startPhotoSelection(EditReportActivity activity, int photoIndex) {
        // Written first so the photo returned later is put into this slot.
        activity.photoIndex = photoIndex;

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the soft keyboard only when a view has focus and the service is available, which
        // avoids a null window token.
        if (activity.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(activity
                    .getCurrentFocus()
                    .getWindowToken(), 0);
        }

        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        // If this returns true the popup opens at once; otherwise it can only open later from the
        // success path in onRequestPermissionsResult.
        if (ApiClient.checkPermissions(activity, permissions)) {
            activity.showPhotoPopup();
        }
    }

    /**
     * Show pick photo popup
     */
    public final void showPhotoPopup() {
        // The popup and its listener are built once and then reused on every later tap.
        if (popupWindow == null) {
            popupWindow = new PickPhotoPopup(this, this);
            popupWindow.listener = new PickPhotoPopup.PickPhotoListener() {
                @Override
                public void onCameraClick() {
                    EasyPhotos.createCamera(EditReportActivity.this).start(400);
                }

                @Override
                public void onAlbumClick() {
                    EasyPhotos.createAlbum(EditReportActivity.this, false, ImageLoader.getInstance()).start(400);
                }
            };
        }

        View contentView = findViewById(android.R.id.content);
        // Dim the activity behind the popup
        WindowManager.LayoutParams attributes = popupWindow.activity.getWindow().getAttributes();
        attributes.alpha = 0.5F;
        popupWindow.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.activity.getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Pick photo click listener
     */
    public View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_01:
                    // Select first photo for report
                    startPhotoSelection(EditReportActivity.this, 0);
                    break;
                case R.id.iv_02:
                    // Select second photo for report
                    startPhotoSelection(EditReportActivity.this, 1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Upload report
     *
     * @param description report description
     * @param time        report date
     */
    private void reportSubmit(String description, String time) {

        // The map's values are iterated directly; HashMap iteration order is not specified, so the
        // order of photo parts is not tied to slot order.
        Map<Integer, Photo> photoMap = selectedPhotos;

        loadingDialog.show();

        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.setType(MultipartBody.FORM);
        // New reports are always sent with id "0"; reportType comes from the intent (default 1).
        requestBodyBuilder.addFormDataPart("id", Integer.toString(0));
        requestBodyBuilder.addFormDataPart("reportType", Integer.toString(reportType));
        requestBodyBuilder.addFormDataPart("reportDesc", description);
        requestBodyBuilder.addFormDataPart("reportDate", time);

        for (Photo photo : photoMap.values()) {
            File mediaFile = new File(photo.path);
            RequestBody photoBody = RequestBody.create(MediaType.parse("image/*"), mediaFile);
            // Every photo is added as its own part under the same field name "reportPhos", with
            // the photo's name as the file name and its path as the file content.
            MultipartBody.Part part = MultipartBody.Part.createFormData("reportPhos", photo.name, photoBody);
            requestBodyBuilder.addPart(part);
        }

        MultipartBody multipartBody = requestBodyBuilder.build();

        ApiClient.getApiService().upReport(token, multipartBody)
                .enqueue(new ReportUploadCallback(this, this));
    }

    /**
     * Add report image
     *
     * @param url image address
     * @param id  position of the image, used as tag
     */
    private void addReportImage(String url, int id) {
        // Builds an 80 dp square thumbnail; the margins are in raw pixels, not dp.
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ApiClient.dp2px(this, 80.0F),
                        ApiClient.dp2px(this, 80.0F));
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_launcher);
        imageView.setTag(id);

        RequestBuilder builder = Glide.with(this)
                .asDrawable();
        builder.load(url);
        ((RequestBuilder) builder.placeholder(R.drawable.ic_launcher)).into(imageView);

        imageContainer.addView(imageView);
    }
}
