package listeners;

import androidx.compose.runtime.saveable.Saver;

/** A saveable-state Saver under the name the pager state's saver is typed by (SaverFactory makes it). */
public interface BillingListener<Original, Saveable> extends Saver<Original, Saveable> {
}
