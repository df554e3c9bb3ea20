/*
 * Mall screen with four bottom tabs that swap fragments inside one frame. initData hides the base
 * header, resizes each tab's top icon, adds the home fragment and starts listening to the tab
 * group. onCheckedChanged then begins a fresh transaction, hides every fragment created so far,
 * and either adds the chosen one the first time or shows the existing one. Fragments are created
 * on first use and kept, so each tab keeps its state while hidden. fragmentTransaction is shared
 * state: hideFragments writes into whatever transaction was begun just before it.
 */
package com.zalrelio.app.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.fragment.MallCartFragment;
import com.zalrelio.app.fragment.MallCategoryFragment;
import com.zalrelio.app.fragment.MallHomeFragment;
import com.zalrelio.app.fragment.MallUserFragment;

import app.api.ApiClient;

public class HYMallActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup tabGroup;
    public RadioButton homeButton, categoryButton, cartButton, userButton;

    /**
     * Each fragment stays null until its tab is first chosen; hideFragments skips the null ones.
     */
    public MallHomeFragment homeFragment;
    public MallCategoryFragment categoryFragment;
    public MallCartFragment cartFragment;
    public MallUserFragment userFragment;

    public FragmentManager fragmentManager;
    /**
     * Holds only the transaction being built right now. Each one is committed once and replaced on
     * the next tab change.
     */
    public FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hy_mall;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageHead.setVisibility(View.GONE);
        tabGroup = findViewById(R.id.mall_tab);

        categoryButton = findViewById(R.id.rb_cate);
        // With clickable turned off, touches do not check this tab, so the rb_cate branch runs
        // only if the tab is checked from code.
        categoryButton.setClickable(false);

        userButton = findViewById(R.id.rb_user);
        cartButton = findViewById(R.id.rb_cart);
        homeButton = findViewById(R.id.rb_home);

        RadioButton[] textViews = {homeButton, categoryButton, cartButton, userButton};
        for (RadioButton tv : textViews) {
            // The array is ordered left, top, right, bottom, so index 1 is the top icon. The
            // layout must give every tab a top drawable, or setBounds is called on null.
            Drawable[] drawables = tv.getCompoundDrawables();
            // The same value is used for width and height, so each tab icon is drawn as a square.
            Rect r = new Rect(0, 0, ApiClient.dp2px(this, 25.0F), ApiClient.dp2px(this, 25.0F));
            drawables[1].setBounds(r);
            // setCompoundDrawables uses the bounds just set, not the drawable's own size. Passing
            // null for the other three sides clears them.
            tv.setCompoundDrawables(null, drawables[1], null, null);
        }

        tabGroup.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        homeFragment = new MallHomeFragment();
        // Home is added at startup so the frame is not empty before any tab is picked. Because
        // homeFragment is then non-null, the rb_home branch only shows it afterwards.
        fragmentTransaction.add(R.id.mall_frame, homeFragment, "mallHome");
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                // A committed transaction cannot be reused, so each tab change begins a new one.
                // It must be begun before hideFragments, because hideFragments records its hides
                // into this field.
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments();
                if (homeFragment == null) {
                    homeFragment = new MallHomeFragment();
                    // The fragment is added with a tag so the fragment manager can find it later;
                    // each tab uses its own tag.
                    fragmentTransaction.add(R.id.mall_frame, homeFragment, "mallHome");
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                fragmentTransaction.commit();
                break;
            case R.id.rb_cate:
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments();
                if (categoryFragment == null) {
                    categoryFragment = new MallCategoryFragment();
                    fragmentTransaction.add(R.id.mall_frame, categoryFragment, "mallCate");
                } else {
                    fragmentTransaction.show(categoryFragment);
                }
                fragmentTransaction.commit();
                break;
            case R.id.rb_cart:
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments();
                if (cartFragment == null) {
                    cartFragment = new MallCartFragment();
                    fragmentTransaction.add(R.id.mall_frame, cartFragment, "mallCare");
                } else {
                    fragmentTransaction.show(cartFragment);
                }
                fragmentTransaction.commit();
                break;
            case R.id.rb_user:
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments();
                if (userFragment == null) {
                    userFragment = new MallUserFragment();
                    fragmentTransaction.add(R.id.mall_frame, userFragment, "mallUser");
                } else {
                    fragmentTransaction.show(userFragment);
                }
                fragmentTransaction.commit();
                break;
            // Ids that are not tabs are ignored.
            default:
                break;
        }
    }

    /**
     * Hides every fragment created so far, including the one about to be shown. The caller's later
     * show runs after the hide within the same transaction, so that fragment ends up visible.
     */
    public final void hideFragments() {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            fragmentTransaction.hide(categoryFragment);
        }
        if (cartFragment != null) {
            fragmentTransaction.hide(cartFragment);
        }
        if (userFragment != null) {
            fragmentTransaction.hide(userFragment);
        }
    }
}
