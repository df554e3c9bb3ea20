package app.listener;

import java.util.List;

/**
 * Serves a list by count and index for b.d.a.a. The items list must not be null, since a() calls
 * size() on it.
 */
public class ListDataAdapter<T> implements b.d.a.a {
    public List<T> items;

    public ListDataAdapter(List<T> list) {
        this.items = list;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    // Out-of-range positions yield an empty string.
    @Override
    public Object a(int i) {
        if ((i < 0) || (i >= this.items.size())) {
            return "";
        }
        return this.items.get(i);
    }
}
