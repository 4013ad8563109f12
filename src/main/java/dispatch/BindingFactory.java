package dispatch;

import androidx.fragment.app.Fragment;

import databinding.WhyGoPremBinding;

import kotlin.jvm.functions.Function0;

/** Inflates a fragment's binding with the fragment's inflater, by kind: 1 why go premium. */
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
            default:
                return WhyGoPremBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
