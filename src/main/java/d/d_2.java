package d;

import androidx.fragment.app.Fragment;

import databinding.IntroBinding;

import kotlin.jvm.functions.Function0;

/** Inflates a fragment's binding with the fragment's inflater, by kind: 10 the intro. */
public final class d_2 implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public d_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return IntroBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
