/*
 * Gives other code one named constant for the activity_dhjk_lib layout resource.
 */
package app.web.view;

import com.zalrelio.app.R;

/**
 * Layout of WebViewActivity2: it holds the views found by the numbers in ResourceIds.
 */
public final class LayoutIds {
    public static final int activity_dhjk_lib = R.layout.activity_dhjk_lib;
}
