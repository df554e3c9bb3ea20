/*
 * Shows a pager of three guide images, with a start button that appears only on the last page.
 * Tapping the button stores is_show_guide as false in shared preferences, opens the
 * verification-code login screen and finishes this one. The activity is its own page-change
 * listener and its own click listener, so page changes and the button tap both arrive here.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.GuideViewpagerAdapter;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public ViewPager viewPager;
    public Button startButton;

    /**
     * The adapter's pages and the last-page test in onPageSelected both depend on this array's
     * length, so adding an image moves the button to the new last page.
     */
    public int[] guideImages = new int[]{R.drawable.guide_01, R.drawable.guide_02, R.drawable.guide_03};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        viewPager = findViewById(R.id.viewpager);
        GuideViewpagerAdapter adapter = new GuideViewpagerAdapter(this, guideImages);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        startButton = findViewById(R.id.bt_start);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, the button shows at position 2 and is gone at 0 and 1. This only runs
        // on page changes, so the button's visibility on the first page comes from the layout.
        if (position == guideImages.length - 1) {
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // The flag is written before leaving; apply saves it in the background, so the click is
        // not blocked by disk work.
        getSharedPreferences("com.zalrelio.app", MODE_PRIVATE).edit().putBoolean("is_show_guide", false).apply();
        startActivity(new Intent(GuideActivity.this, VerifyCodeLoginActivity.class));
        // Finishing removes the guide from the back stack, so pressing back on the login screen
        // does not return here.
        finish();
    }
}
