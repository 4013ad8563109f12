/*
 * Makes a provider's value once and reuses it: the private constructor wraps the delegate in
 * DoubleCheck, and the static of is the only way to build one.
 */
package inject;

import dagger.internal.DoubleCheck;

/**
 * Dagger's DoubleCheck: calls its delegate once and hands out that one instance after.
 */
public final class CachedProvider<T> implements Provider<T> {
    private final javax.inject.Provider<T> cached;

    private CachedProvider(javax.inject.Provider<T> delegate) {
        this.cached = DoubleCheck.provider(delegate);
    }

    public static <T> Provider<T> of(javax.inject.Provider<T> delegate) {
        return new CachedProvider<>(delegate);
    }

    @Override
    public T get() {
        return cached.get();
    }
}
