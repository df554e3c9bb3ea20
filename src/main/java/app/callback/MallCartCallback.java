/*
 * Handles the response to a cart request whose body carries no data. On code 200 it removes every
 * checked item from the fragment's cart adapter and notifies the adapter's CartChangeListener, if
 * one is set. On any other code it toasts the message. When loading ends, hideLoading calls
 * MallCartFragment.refresh for the fragment.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.MallCartAdapter;
import com.zalrelio.app.fragment.MallCartFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import app.listener.CartChangeListener;
import retrofit2.Call;

public class MallCartCallback extends BaseCallback<EmptyRes> {
    public final MallCartFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            MallCartAdapter adapter = fragment.cartAdapter;
            int size = adapter.items.size();
            // 倒序遍历,移除已选中的商品
            while (--size >= 0) {
                if (adapter.items.get(size).isChecked()) {
                    adapter.items.remove(size);
                    adapter.notifyItemRemoved(size);
                    // The rows from the removed position onward are rebound because each of their
                    // positions moved down by one.
                    adapter.notifyItemRangeChanged(size, adapter.items.size());
                }
            }
            CartChangeListener listener = adapter.listener;
            if (listener != null) {
                // The listener receives null as its argument and must accept it.
                listener.onCartChanged(null);
            }
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        MallCartFragment.refresh(fragment);
    }

    public MallCartCallback(MallCartFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
