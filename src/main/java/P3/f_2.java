/*
 * Arrays are typed Object here; type names the kind requested.
 */
package P3;

/** A pool of arrays: c borrows one of at least the size given, g gives it back. */
public interface f_2 {
    Object c(Class<?> type, int size);

    void g(Object array);
}
