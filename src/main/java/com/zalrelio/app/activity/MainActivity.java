/*
 * Main screen with home, category and user tabs that share one frame. initData gets the fragment
 * manager, hides the header, sizes the tab icons and shows home. onCheckedChanged, for the newly
 * checked button, begins a transaction, hides every fragment created so far and adds or shows the
 * chosen one. Fragments are built on first use and then kept. showHomeFragment and the tab
 * branches share fragmentTransaction, which hideFragments fills in. onKeyDown ends the process on
 * a second back press within two seconds.
 */
package com.zalrelio.app.activity;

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
import com.zalrelio.app.fragment.CategoryFragment;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.fragment.UserFragment;

import app.api.ApiClient;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup tabGroup;
    /**
     * Kept as fields so the check in onCheckedChanged can ask whether the matching button is the
     * one now checked.
     */
    public RadioButton homeButton, categoryButton, userButton;

    public HomeFragment homeFragment;
    public CategoryFragment categoryFragment;
    public UserFragment userFragment;

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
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

        categoryButton = findViewById(R.id.main_rb_cate);
        // With clickable turned off, touches do not check the category tab, so its branch runs
        // only if the tab is checked from code.
        categoryButton.setClickable(false);

        userButton = findViewById(R.id.main_rb_user);
        homeButton = findViewById(R.id.main_rb_home);

        tabGroup.setOnCheckedChangeListener(this);

        RadioButton[] textViews = {homeButton, categoryButton, userButton};
        for (RadioButton tv : textViews) {
            // Index 1 is the top drawable, and every tab must have one in the layout, or setBounds
            // is called on null.
            Drawable[] drawables = tv.getCompoundDrawables();
            // The icon bounds are a square of dp2px(this, 30) on each side; setCompoundDrawables
            // then uses these bounds as they are.
            Rect r = new Rect(0, 0, ApiClient.dp2px(this, 30.0F), ApiClient.dp2px(this, 30.0F));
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_rb_home:
                // The isChecked guard makes the branch act only when its button is actually the
                // checked one.
                if (homeButton.isChecked()) {
                    showHomeFragment();
                }
                break;
            case R.id.main_rb_cate:
                if (categoryButton.isChecked()) {
                    // A new transaction is begun first, because hideFragments adds its hides to
                    // the one in this field.
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (categoryFragment == null) {
                        categoryFragment = new CategoryFragment();
                        fragmentTransaction.add(R.id.main_frame, categoryFragment, "category");
                    } else {
                        fragmentTransaction.show(categoryFragment);
                    }
                    fragmentTransaction.commit();
                }
                break;
            case R.id.main_rb_user:
                if (userButton.isChecked()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (userFragment == null) {
                        userFragment = new UserFragment();
                        fragmentTransaction.add(R.id.main_frame, userFragment, "user");
                    } else {
                        fragmentTransaction.show(userFragment);
                    }
                    fragmentTransaction.commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides every fragment created so far. The order of the hides does not matter, because the
     * show that follows in the same transaction makes the chosen fragment visible.
     */
    public final void hideFragments() {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (userFragment != null) {
            fragmentTransaction.hide(userFragment);
        }
        if (categoryFragment != null) {
            fragmentTransaction.hide(categoryFragment);
        }
    }

    /**
     * Used both at startup and for the home tab. The first call adds the fragment with the tag
     * "home", and later calls only show it.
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
     * Time of the last back press in milliseconds. Because it starts at 0, the current time is
     * always far past 2000 on the first press, so the first press only shows the toast.
     */
    public long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 stores 10000. A second press at 11500 gives 1500,
            // which is under 2000, so the process exits. A press at 12500 instead gives 2500,
            // which shows the toast again and resets the stored time.
            if (time - lastBackPressTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
            // Back returns true in both branches, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
