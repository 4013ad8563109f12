/*
 * Stores per-request option values in an IndexedMap keyed by Option and serves as a cache Key. get
 * falls back to the Option's own default value, while updateDiskCacheKey, equals and hashCode work
 * only from what the map holds.
 */
package app.cache;

import java.security.MessageDigest;

import maps.IndexedMap;

public final class Options implements Key {

    public final IndexedMap values = new IndexedMap(0);

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // Uses containsKey rather than a null test, so a value stored as null comes back as null
        // instead of the default.
        return (T) (values.containsKey(option) ? values.get(option) : option.value);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.c; i++) {
            Option<?> key = (Option<?>) values.f(i);
            Object value = values.l(i);

            KeyUpdater keyUpdater = key.updater;
            // Key bytes are computed once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            // Each option's own KeyUpdater decides how its key bytes and value enter the digest.
            keyUpdater.update(key.keyBytes, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Equality and hashCode both delegate to the map, so the two stay consistent.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
