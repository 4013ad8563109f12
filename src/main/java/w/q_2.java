/*
 * Wraps a LongSparseArray: absent keys read as null, and removing an absent key does nothing.
 */
package w;

import android.util.LongSparseArray;

/** A map from long keys: b reads, e writes, f removes. */
public class q_2 {
    private final LongSparseArray<Object> map;

    public q_2(Integer capacity) {
        // A null capacity uses the array's default size.
        map = capacity == null ? new LongSparseArray<>() : new LongSparseArray<>(capacity);
    }

    public Object b(long key) {
        return map.get(key);
    }

    public void e(long key, Object value) {
        map.put(key, value);
    }

    public void f(long key) {
        map.remove(key);
    }
}
