package b;

import android.content.Context;
import com.example.vpn.domain.model.NotificationModel;
import kotlin.ResultKt;

/**
 * Kotlin's Result helpers under their short names: Q rethrows the failure a resumed result carries.
 * K schedules a notification (ImageKt's setNotification).
 */
public final class b_2 {
    private b_2() {
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void K(Context context, NotificationModel notificationModel) {
        app.util3.ImageKtKt.setNotification(context, notificationModel);
    }
}
