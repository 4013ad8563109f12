/*
 * Maps a numeric kind onto one of three HomeViewModel calls. Kinds 0, 1 and 17 to 20 call
 * dismissSheet, and kinds 6 to 15 call dismissDialog. Kind 3 shows the DialogKind dialog. Kinds 2,
 * 4, 5, 16, 21 and every value not listed show the AdListener2 dialog.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final HomeViewModel owner;

    public DispatchAction(HomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Many kinds share identical code, but each branch is separate, so editing one branch
        // changes only that kind. For example, RewardAdAction passes kind 16, which shows the
        // AdListener2 dialog.
        switch (this.kind) {
            case 0:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 1:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 2:
                // The dialog argument is a singleton, so every kind that shows AdListener2 passes
                // the same object, and showDialog cannot tell which kind asked.
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.owner.showDialog(DialogKind.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 through 15 are interchangeable, since each only calls dismissDialog.
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 7:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 8:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 9:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 10:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 11:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 12:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 13:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 14:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 15:
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            case 16:
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 through 20 behave exactly like kinds 0 and 1.
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 18:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 19:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 20:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            case 21:
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.owner.showDialog(AdListener2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
