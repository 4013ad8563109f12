package selection;

import androidx.fragment.app.Fragment;

import databinding.LanguageBinding;

import kotlin.jvm.functions.Function0;

/** Inflates a fragment's binding with the fragment's inflater, by kind: 0 the language screen. */
public final class LanguageBindingFactory implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public LanguageBindingFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return LanguageBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
