package app.listener;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Serves a list by count and index for WheelAdapter. The items list must not be null, since
 * getItemsCount() calls size() on it.
 */
public class ListDataAdapter<T> implements WheelAdapter {
    public List<T> items;

    public ListDataAdapter(List<T> list) {
        this.items = list;
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    // Out-of-range positions yield an empty string.
    @Override
    public Object getItem(int i) {
        if ((i < 0) || (i >= this.items.size())) {
            return "";
        }
        return this.items.get(i);
    }
}
