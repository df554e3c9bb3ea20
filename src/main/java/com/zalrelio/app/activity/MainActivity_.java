/*
 * Four-tab main screen: home, a mall home page on the category tab, cart, and the mall user page.
 * The fragments share one frame. Setup and tab switching follow a fixed order: begin a transaction
 * into the shared field, hide every fragment created so far, then add the chosen fragment on first
 * use or show it. onNewIntent lets a caller that reaches this running instance switch to the cart
 * tab by sending intent_type 14. A second back press within two seconds ends the process.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.fragment.MallCartFragment;
import com.zalrelio.app.fragment.MallHomeFragment;
import com.zalrelio.app.fragment.MallUserFragment;

import app.api.ApiClient;

public class MainActivity_ extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup tabGroup;
    public RadioButton homeButton, categoryButton, cartButton, userButton;

    public HomeFragment homeFragment;
    /**
     * The category tab hosts this MallHomeFragment, which is tagged "mall"; there is no category
     * fragment on this screen.
     */
    public MallHomeFragment mallHomeFragment;
    public MallCartFragment cartFragment;
    public MallUserFragment mallUserFragment;

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        pageHead.setVisibility(View.GONE);
        tabGroup = findViewById(R.id.main_tab);

        // These ids are the rb_ ones, not the main_rb_ ids used by MainActivity, although the
        // group id main_tab is the same.
        cartButton = findViewById(R.id.rb_cart);
        categoryButton = findViewById(R.id.rb_cate);
        userButton = findViewById(R.id.rb_user);
        homeButton = findViewById(R.id.rb_home);

        tabGroup.setOnCheckedChangeListener(this);

        RadioButton[] textViews = {homeButton, categoryButton, cartButton, userButton};
        for (RadioButton tv : textViews) {
            Drawable[] drawables = tv.getCompoundDrawables();
            // Index 1 is the top icon. Each tab gets a square bound of dp2px(this, 17) per side,
            // which setCompoundDrawables keeps, and every tab must have a top drawable in the
            // layout.
            Rect r = new Rect(0, 0, ApiClient.dp2px(this, 17.0F), ApiClient.dp2px(this, 17.0F));
            drawables[1].setBounds(r);
            tv.setCompoundDrawables(null, drawables[1], null, null);
        }

        // Home is shown at startup so the frame is not empty before any tab is picked.
        showHomeFragment();

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default -1 covers a missing extra. Only the value 14 reacts; any other value leaves
        // the current tab as it is.
        int intentType = intent.getIntExtra("intent_type", -1);
        if (intentType == 14) {
            // Checking the cart button makes the group call onCheckedChanged with rb_cart, which
            // shows the cart fragment. If the cart is already checked, no change event fires and
            // nothing happens.
            cartButton.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                // The isChecked guard makes each branch act only when its button is actually the
                // checked one.
                if (homeButton.isChecked()) {
                    showHomeFragment();
                }
                break;
            case R.id.rb_cate:
                if (categoryButton.isChecked()) {
                    // The transaction must be begun before hideFragments, because hideFragments
                    // records its hides into this field.
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (mallHomeFragment == null) {
                        mallHomeFragment = new MallHomeFragment();
                        fragmentTransaction.add(R.id.main_frame, mallHomeFragment, "mall");
                    } else {
                        fragmentTransaction.show(mallHomeFragment);
                    }
                    fragmentTransaction.commit();
                }
                break;
            case R.id.rb_cart:
                if (cartButton.isChecked()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (cartFragment == null) {
                        cartFragment = new MallCartFragment();
                        fragmentTransaction.add(R.id.main_frame, cartFragment, "cart");
                    } else {
                        fragmentTransaction.show(cartFragment);
                    }
                    fragmentTransaction.commit();
                }
                break;
            case R.id.rb_user:
                if (userButton.isChecked()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (mallUserFragment == null) {
                        mallUserFragment = new MallUserFragment();
                        // The tag "user" matches the tag MainActivity uses, but each activity has
                        // its own fragment manager.
                        fragmentTransaction.add(R.id.main_frame, mallUserFragment, "user");
                    } else {
                        fragmentTransaction.show(mallUserFragment);
                    }
                    fragmentTransaction.commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Covers all four fragments. Hiding the one that is about to be shown is harmless, because the
     * show that follows in the same transaction wins.
     */
    public final void hideFragments() {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (mallUserFragment != null) {
            fragmentTransaction.hide(mallUserFragment);
        }
        if (cartFragment != null) {
            fragmentTransaction.hide(cartFragment);
        }
        if (mallHomeFragment != null) {
            fragmentTransaction.hide(mallHomeFragment);
        }
    }

    /**
     * Shared by startup and the home tab. The first call adds the fragment with the tag "home",
     * and later calls only show it.
     */
    public final void showHomeFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.main_frame, homeFragment, "home");
        } else {
            fragmentTransaction.show(homeFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    public long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses 1500 ms apart end the process. Presses 2500 ms apart show the toast
            // again and reset the stored time.
            if (time - lastBackPressTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
