/*
 * Full-screen, portrait-only launch screen that runs a short countdown and then opens the next
 * screen based on saved state. onCreate starts an RxJava interval on the main thread.
 * intervalRange(0, 3, 0, 1 s) emits 0, 1 and 2 at zero, one and two seconds, with each tick going
 * to CountdownConsumer, and completes after the third value by calling SplashJumpAction. The skip
 * button and startNext reach the same navigateNext, whose isJumped flag lets only the first caller
 * navigate. onDestroy disposes the timer.
 */
package com.zalrelio.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CountdownConsumer;
import app.callback.SplashJumpAction;

import com.zalrelio.app.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    public Disposable disposable;
    /**
     * Set once a successor screen has been started, so a skip tap and the end of the countdown
     * cannot both navigate.
     */
    public boolean isJumped = false;
    public SharedPreferences sharedPreferences;
    public Button skipButton;

    /*
     * 设置屏幕信息
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the framework rejects
        // window features that are requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        //保持为竖屏状态
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Private preferences file whose login_state and is_show_guide flags decide where
        // navigateNext goes.
        sharedPreferences = getSharedPreferences("com.zalrelio.app", MODE_PRIVATE);

        skipButton = (Button) findViewById(R.id.bt_skip);
        skipButton.setOnClickListener(this);

        // 倒计时每秒推进一次, 结束后进入下一个页面
        disposable = Flowable.intervalRange(0L, 3L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountdownConsumer(this))
                .doOnComplete(new SplashJumpAction(this))
                .subscribe();
    }

    /*
     *判断是否进行下一个页面
     */
    public static void startNext(SplashActivity activity) {
        // Static entry point for code that holds only an activity reference. It defers to
        // navigateNext, so the isJumped guard still applies.
        activity.navigateNext();
    }

    /*
     * 判断用户的登录状态
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public final void navigateNext() {
        if (!isJumped) {
            isJumped = true;
            Intent intent;
            // Checks run in this order: a logged-in user goes straight to MainActivity_. Otherwise
            // the guide shows while is_show_guide is true, which is also the default when the flag
            // is missing. Only after that comes the verification-code login.
            if (sharedPreferences.getBoolean("login_state", false)) {
                intent = new Intent(SplashActivity.this, MainActivity_.class);
            } else if (sharedPreferences.getBoolean("is_show_guide", true)) {
                intent = new Intent(SplashActivity.this, GuideActivity.class);
            } else {
                intent = new Intent(SplashActivity.this, VerifyCodeLoginActivity.class);
            }
            startActivity(intent);
            // finish removes the splash from the back stack, so pressing Back on the next screen
            // does not return here.
            finish();
            // overridePendingTransition affects the transition that has just been started, so it
            // has to follow startActivity and finish.
            postSplashAnimation();
        }
    }

    /**
     * 响应按键的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_skip:
                navigateNext();
                break;
            default:
                break;
        }
    }


    private void postSplashAnimation() {
        overridePendingTransition(R.anim.hold, R.anim.zoom_in_exit);
    }

    /**
     * 销毁页面的方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops a countdown that is still running when the activity is destroyed
            // early, so the completion action cannot fire afterwards.
            disposable.dispose();
        }
    }

}
