package b.d.a;

/**
 * Declares no methods; T only serves as a type parameter for implementers.
 */
public interface a<T> {
}
