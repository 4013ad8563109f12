package b;

import kotlin.ResultKt;

/** Kotlin's Result helpers under their short names: Q rethrows the failure a resumed result carries. */
public final class b_2 {
    private b_2() {
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
