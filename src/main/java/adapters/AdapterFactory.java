/*
 * A Function0 that picks the adapter by kind on each call: exactly 7 gives a new LanguageAdapter,
 * and every other kind, not only 9, gives a new ServersAdapter.
 */
package adapters;

import adapter.LanguageAdapter;

import kotlin.jvm.functions.Function0;

import serveradapter.ServersAdapter;

/**
 * Makes a View-based screen's list adapter, by kind: 7 the language list, 9 the servers list (the
 * language screen names it providers.AdapterFactory).
 */
public class AdapterFactory implements Function0 {
    private final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 7 ? new LanguageAdapter() : new ServersAdapter();
    }
}
