/*
 * create copies size pairs from a flat array into a Guava ImmutableMap, which the class exposes
 * read-only; AbstractMap answers lookups and size from entrySet.
 */
package collect;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Guava's RegularImmutableMap as Dagger's generated code makes it: a fixed map of size pairs given
 * as alternating keys and values.
 */
public final class ConfigValueStore<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    private ConfigValueStore(Map<K, V> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ConfigValueStore<K, V> create(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder<K, V> map = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            // Pair i sits at 2i and 2i+1: with size 2, keys at 0 and 2, values at 1 and 3.
            map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        // buildOrThrow throws IllegalArgumentException if a key repeats.
        return new ConfigValueStore<>(map.buildOrThrow());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
