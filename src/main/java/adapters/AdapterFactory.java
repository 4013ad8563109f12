package adapters;

import kotlin.jvm.functions.Function0;

import serveradapter.ServersAdapter;

/** Makes a screen's list adapter, by kind: 9 the servers screen's list. */
public final class AdapterFactory implements Function0 {
    private final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return new ServersAdapter();
        }
    }
}
