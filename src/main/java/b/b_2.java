/*
 * Static Java helpers: one rethrows a failed Result, one schedules a notification, and a small
 * builder creates a database object. r only captures its arguments, so nothing is created until
 * b() runs, and each b() call creates a new instance.
 */
package b;

import android.content.Context;
import com.example.vpn.domain.model.NotificationModel;
import kotlin.ResultKt;

/**
 * Kotlin's Result helpers under their short names: Q rethrows the failure a resumed result carries.
 * K schedules a notification (ImageKt's setNotification).
 */
public final class b_2 {
    /**
     * The private constructor keeps the class static-only.
     */
    private b_2() {
    }

    public static void Q(Object result) {
        // A success value passes through unchanged, while a failure's stored exception is thrown.
        ResultKt.throwOnFailure(result);
    }

    public static void K(Context context, NotificationModel notificationModel) {
        app.util3.ImageKtKt.setNotification(context, notificationModel);
    }

    /**
     * Room.databaseBuilder(context, klass, name) under its short name; b() builds it. A Room
     * database is built by Room; any other class gets its generated implementation, the class
     * named after it with "_Impl", as Room looks it up (the billing library's stand-in database).
     */
    public static <T> DatabaseBuilder<T> r(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }

    public static final class DatabaseBuilder<T> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        DatabaseBuilder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * The raw Class casts let the generic klass pass through Room's bounded builder signature.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public T b() {
            // Classes extending RoomDatabase go through Room's own builder, with name as the
            // database file and default settings.
            if (androidx.room.RoomDatabase.class.isAssignableFrom(klass)) {
                return (T) androidx.room.Room.databaseBuilder(context, (Class) klass, name).build();
            }
            try {
                // Otherwise the class named after klass plus "_Impl" is loaded and its no-argument
                // constructor is called; for example, a class Db loads Db_Impl from the same
                // package.
                return (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, such as a missing class or constructor, becomes an
                // unchecked RuntimeException with the cause attached.
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
        }
    }
}
