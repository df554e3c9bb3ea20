/*
 * Shared setup for the app's fragments. Each time its view is created, it re-reads the login token
 * from the app's private preferences and makes a new loading dialog on the fragment's context.
 * Unlike BaseActivity, it hands the views over before loading data, and initView receives the
 * inflated view directly because getView() stays null until onCreateView returns.
 */
package com.zalrelio.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.popup.LoadingDialog;

/**
 * Base of the app's tabs: inflates getLayoutId(), then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    public SharedPreferences preferences;
    public String token;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData(Context context);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached. Attachment is guaranteed by the
        // time onCreateView runs.
        Context context = requireContext();
        preferences = context.getSharedPreferences("com.zalrelio.app", Context.MODE_PRIVATE);
        token = preferences.getString("login_token", "");
        loadingDialog = new LoadingDialog(context);
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData(context);
        return view;
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(getContext(), activityClass));
    }
}
