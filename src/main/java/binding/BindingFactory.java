package binding;

import androidx.fragment.app.Fragment;

import databinding.ServerConnectedBinding;
import databinding.ServersBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates a fragment's binding with the fragment's inflater, by kind: 8 the connected screen, 9
 * the servers screen.
 */
public final class BindingFactory implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public BindingFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return ServersBinding.inflate(this.fragment.getLayoutInflater());
            default:
                return ServerConnectedBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
