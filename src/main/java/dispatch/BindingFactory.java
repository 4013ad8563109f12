/*
 * Maps a kind number to one View-binding inflate call. Fragment and kind are fixed at
 * construction. As a Function0, it inflates only when invoke runs, not when it is built. The
 * subclasses in other packages only forward both values.
 */
package dispatch;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.vpn.databinding.ConnectionReportBinding;
import com.example.vpn.databinding.FeedbackBinding;
import com.example.vpn.databinding.FragmentHomeBinding;
import com.example.vpn.databinding.IntroBinding;
import com.example.vpn.databinding.LanguageBinding;
import com.example.vpn.databinding.ServerConnectedBinding;
import com.example.vpn.databinding.ServersBinding;
import com.example.vpn.databinding.WhyGoPremBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates a View-based screen's binding with its fragment's inflater, by kind: 0 language, 1 why
 * go premium, 2 the connection report, 3 feedback, 4 home, 8 the connected screen, 9 servers, 10
 * the intro. The screens name it binding.BindingFactory, factories.FragmentBindingFactory,
 * selection.LanguageBindingFactory, inflaters.HomeBindingInflater and d.d_2 too.
 */
public class BindingFactory implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public BindingFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The inflater is read on each invoke, not at construction, so the binding uses the
        // fragment's inflater as it stands at that moment. Each invoke returns a new binding.
        LayoutInflater inflater = this.fragment.getLayoutInflater();
        switch (this.kind) {
            case 0:
                return LanguageBinding.inflate(inflater);
            case 2:
                return ConnectionReportBinding.inflate(inflater);
            case 3:
                return FeedbackBinding.inflate(inflater);
            case 4:
                return FragmentHomeBinding.inflate(inflater);
            case 8:
                return ServerConnectedBinding.inflate(inflater);
            case 9:
                return ServersBinding.inflate(inflater);
            case 10:
                return IntroBinding.inflate(inflater);
            // Every kind without its own case inflates WhyGoPremBinding: 1, also 5 to 7, anything
            // above 10 and any negative.
            default:
                return WhyGoPremBinding.inflate(inflater);
        }
    }
}
