package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.network.beans.MallCartItemRes;

import java.util.List;

/**
 * Base for cart lists; subclasses decide how each MallCartItemRes is bound. Only the RecyclerView
 * is kept.
 */
public abstract class CartAdapter {

    public CartAdapter(RecyclerView recyclerView, List<MallCartItemRes> list) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView recyclerView;

    /**
     * @param cartRes 当前处理的cartitem
     */
    public abstract void bindItem(MallCartItemRes cartRes);
}
