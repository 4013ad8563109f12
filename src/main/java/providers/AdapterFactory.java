package providers;

import adapter.LanguageAdapter;

import kotlin.jvm.functions.Function0;

/** Makes a View-based screen's list adapter, by kind: 7 the language list. */
public final class AdapterFactory implements Function0 {
    private final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return new LanguageAdapter();
        }
    }
}
