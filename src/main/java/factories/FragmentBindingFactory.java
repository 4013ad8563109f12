package factories;

import androidx.fragment.app.Fragment;

import databinding.FeedbackBinding;

import kotlin.jvm.functions.Function0;

/** Inflates a fragment's binding with the fragment's inflater, by kind: 3 feedback. */
public final class FragmentBindingFactory implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public FragmentBindingFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return FeedbackBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
