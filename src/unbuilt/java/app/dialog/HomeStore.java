/*
 * Subclasses L_2 and passes the N_2 argument straight to its constructor.
 */
package app.dialog;

import B2.L_2;
import B2.N_2;

public final class HomeStore extends L_2 {
    public HomeStore(N_2 onRefreshList) {
        super(onRefreshList);
    }
}
