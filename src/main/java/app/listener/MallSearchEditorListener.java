/*
 * Editor action handler for the mall home search field. When the keyboard's search action fires,
 * it hides the soft keyboard and consumes the event. Any other action returns false, so default
 * handling goes on.
 */
package app.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalrelio.app.fragment.MallHomeFragment;

public class MallSearchEditorListener implements TextView.OnEditorActionListener {
    public final MallHomeFragment fragment;

    /**
     * The window token comes from the activity's currently focused view, so this needs the
     * fragment attached to an activity and some view holding focus.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 点击后隐藏虚拟键盘
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((InputMethodManager) fragment.searchEdit.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(fragment.getActivity()
                                    .getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            fragment.searchEdit.getText().toString().trim();
            return true;
        }
        return false;
    }

    public MallSearchEditorListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }
}
