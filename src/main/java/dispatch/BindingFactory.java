package dispatch;

import androidx.fragment.app.Fragment;

import databinding.ConnectionReportBinding;
import databinding.WhyGoPremBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates a fragment's binding with the fragment's inflater, by kind: 1 why go premium, 2 the
 * connection report.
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
            case 2:
                return ConnectionReportBinding.inflate(this.fragment.getLayoutInflater());
            default:
                return WhyGoPremBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
