/*
 * Exposes Modifier.Companion, the empty modifier, as two static fields so Kotlin and Java callers
 * start chains the same way; the private constructor allows no instances.
 */
package modifier;

import androidx.compose.ui.Modifier;

/** Modifier's companion, the empty modifier that chains start from. */
public final class ModifierCompanion {

    /** {@code ModifierCompanion.instance} (Kotlin callers). */
    public static final Modifier instance = Modifier.Companion;

    /** {@code ModifierCompanion.INSTANCE} (Java callers). */
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
