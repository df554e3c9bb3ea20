package b.d.a;

/**
 * The wheel's adapter: a() is the item count and a(int) the item at a position.
 */
public interface a<T> {
    int a();

    T a(int index);
}
