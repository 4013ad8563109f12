/*
 * Zero-argument function whose result is chosen by variant. Most codes, and any value not listed
 * (including negatives), return Unit. The rest return a new object, a static field value, or the
 * result of g0.b_2.w applied to Boolean.TRUE or PurchaseOption.NONE.
 */
package app.home;

import app.ui.PurchaseOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
	// Selects which value this supplier returns.
	public final int variant;

	public ConstantSupplier(int i) {
		this.variant = i;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
		case 0:
			return Unit.INSTANCE;
		case 1:
			// Cases 1 and 8 create a new object on each call, so two calls never return the same
			// instance.
			return new H.B_2();
		case 2:
			return Unit.INSTANCE;
		case 3:
			// Cases 3 to 7 return a static field read at call time.
			return I9.D_2.b;
		case 4:
			return I9.w_2.b;
		case 5:
			return I9.t_2.b;
		case 6:
			return I9.A_2.b;
		case 7:
			return I9.g_2.b;
		case 8:
			return new J.v_2(0, 0);
		case 9:
			return Unit.INSTANCE;
		case 10:
			return Unit.INSTANCE;
		case 11:
			return Unit.INSTANCE;
		case 12:
			return Unit.INSTANCE;
		case 13:
			// Cases 13, 18 and 22 pass the same argument and so take the same path through
			// g0.b_2.w.
			return g0.b_2.w(Boolean.TRUE);
		case 14:
			return Unit.INSTANCE;
		case 15:
			return Unit.INSTANCE;
		case 16:
			return Unit.INSTANCE;
		case 17:
			return Unit.INSTANCE;
		case 18:
			return g0.b_2.w(Boolean.TRUE);
		case 19:
			return Unit.INSTANCE;
		case 20:
			return Unit.INSTANCE;
		case 21:
			return g0.b_2.w(PurchaseOption.NONE);
		case 22:
			return g0.b_2.w(Boolean.TRUE);
		case 23:
			return Unit.INSTANCE;
		case 24:
			return Unit.INSTANCE;
		case 25:
			return Unit.INSTANCE;
		case 26:
			return Unit.INSTANCE;
		case 27:
			return Unit.INSTANCE;
		case 28:
			return Unit.INSTANCE;
		default:
			return Unit.INSTANCE;
		}
	}

}
