package inflaters;

import androidx.fragment.app.Fragment;

import databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function0;

/** Inflates a fragment's binding with the fragment's inflater, by kind: 4 the View-based home. */
public final class HomeBindingInflater implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public HomeBindingInflater(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return FragmentHomeBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
