package app.cache;

import android.text.TextUtils;

import app.vpn.status.WorkStateUtils;
import keys.DefaultKeyUpdater;

/**
 * Stores an individual option, its default value and a KeyUpdater that knows how to use
 * the key.
 *
 * @param <T> The type of the option's value.
 */
public final class Option <T> {

    /**
     * Shared by every option built through of().
     */
    public static final DefaultKeyUpdater EMPTY_UPDATER = new DefaultKeyUpdater();

    /**
     * Left null until Options first needs it. Concurrent first uses may each encode it, which
     * gives the same bytes.
     */
    public volatile byte[] keyBytes;

    public final String key;    

    public final T value;
    
    public final KeyUpdater updater;

    /**
     * The key may be neither null nor empty, while value and updater are not checked.
     */
    public Option(String key, T value, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Arguments come in the reverse order of the constructor: default value first, then key.
     */
    public static <T> Option<T> of(T defaultValue, String key) {
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    /**
     * Equality and hash use only the key, so options with the same key but different defaults are
     * treated as the same option.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return WorkStateUtils.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
    }
}
