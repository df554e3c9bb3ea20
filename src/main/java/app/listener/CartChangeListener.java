/*
 * Abstract base that gives each cart listener a public recyclerView field; subclasses implement
 * onCartChanged and can reach the rows through it.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.network.beans.MallCartItemRes;

import java.util.List;

/**
 * Told when the cart's items or their checked state change; subclasses decide what follows. Only
 * the RecyclerView is kept.
 */
public abstract class CartChangeListener {

    public CartChangeListener(RecyclerView recyclerView, List<MallCartItemRes> list) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView recyclerView;

    /**
     * @param cartRes 当前处理的cartitem
     */
    public abstract void onCartChanged(MallCartItemRes cartRes);
}
