/*
 * Holds up to three arguments, an int and a kind number. When invoked with a composer, it re-runs
 * the composable that kind selects, so one class serves as the restart block for many screens.
 * invoke casts the stored slots to that target's parameter types and passes the composer with
 * flags from ComposerUtils.updateChangedFlags. The generic constructors take the kind from the
 * caller. The others fix it at 4, 5, 6, 8, 9 or 13 and place their arguments in the slots the
 * matching case reads.
 */
package app.contextmenu;

import app.callbacks.NavController;

import layout.AlignmentValue;
import layout.Alignments;
import layout.RowLambda;
import layout.SpacerKt;

import dialog.ContentBlock;
import dialog.DialogState;
import dialog.SectionHost;

import format.FormatHelper;

import clock.ClockDefaults;
import clock.Indicator;

import ads.AdListener2;

import android.content.Context;

import cards.CardModel;

import app.navigation2.MainViewModel;

import images.ImageKt;

import items.ItemData;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.IconSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import progress.ProgressState;

import ui.Modifier;
import ui.SizeSpec;

import tabs.TabState;

import borders.BorderStrokes;

import savedstate.SavedState;

import tabbar.TabItem;

import core.ComposeContentFunction;

import pages.PageState;

import app.vpn.connect.PageCounter;

import app.pager.PagerComponents;

import app.vpn.issues.IssueScreenKt;
import app.vpn.issues.RemoteConfigService;

import app.ui.card.ComponentsKt;

import app.ui.CardLayoutKt;

import ui.serverinfo.ServerInfoKt;

import app.paywall.SettingsScreen;

import buttons.IconButtonKt;

public final class RecomposeAction implements Function2 {
    /**
     * Selects the case in invoke: values 0 to 19 have their own targets, and any other value goes
     * to the default case.
     */
    public final int kind;
    /**
     * Slot that several constructors fill with a Modifier even when it is not their first
     * parameter.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Most cases merge this with 1 inside updateChangedFlags. Cases 0, 2, 3, 6 and 9 instead pass
     * updateChangedFlags(1) and hand this int to the target as its own argument.
     */
    public final int changed;
    public final Object thirdArg;

    /**
     * Each case casts the slots to its target's parameter types, so a kind paired with slots of
     * other types fails with ClassCastException. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                // Case 0 reads the Modifier from firstArg and the colors from secondArg, the
                // reverse of the argument order case 1 passes.
                ContextMenuItem.ItemIcon((Modifier) firstArg, (ContextMenuColors) secondArg, (Function1) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(1), changed);
                return Unit.INSTANCE;
            case 1:
                ContextMenuItem.ItemContent((ContextMenuColors) secondArg, (Modifier) firstArg, (ComposableLambda) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.ConnectCard((Function0) firstArg, (Context) secondArg, (Function0) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(1), changed);
                return Unit.INSTANCE;
            case 3:
                IssueScreenKt.IssueScreen((Modifier) firstArg, (RemoteConfigService) secondArg, (Function0) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(1), changed);
                return Unit.INSTANCE;
            case 4:
                AlignmentValue alignment = Alignments.DEFAULT;
                AlignmentValue alignment2 = Alignments.DEFAULT;
                SpacerKt.SpacerRow((Modifier) firstArg, (RowLambda) secondArg, (ComposableLambda) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Case 5 puts the slots back in renderPager's order: counter, page state, then
                // modifier.
                PagerComponents.renderPager((PageCounter) secondArg, (PageState) thirdArg, (Modifier) firstArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                // Case 6 passes the stored int as render's third argument.
                ContentBlock.render((DialogState) firstArg, secondArg, changed, thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((SectionHost) firstArg).renderSection(secondArg, (Function2) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                CardLayoutKt.MainLayout((String) firstArg, (Function0) secondArg, (Function0) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                // Case 9 passes the stored int right after the Modifier.
                ServerInfoKt.infoRow((Modifier) firstArg, changed, (String) secondArg, (String) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((FormatHelper) firstArg).format((Object[]) secondArg, (Function1) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ImageKt.drawItem((ItemData) secondArg, (Modifier) firstArg, (Function0) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                Indicator.renderIndicator((TabState) firstArg, (TabItem) secondArg, (Function0) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                ComposableLambda rippleTheme = ClockDefaults.localRippleTheme;
                IconButtonKt.IconButton((Modifier) firstArg, (IconSpec) secondArg, (ComposableLambda) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                android.support.v4.media.session.a_2.f((AdListener2) firstArg, (SizeSpec) secondArg, (ComposableLambda) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((ComposableLambda) firstArg).invokeContent(secondArg, thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            case 16:
                ((ProgressState) firstArg).renderProgress(secondArg, (Function2) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                BorderStrokes.bindLifecycle(firstArg, (androidx.lifecycle.x_2) secondArg, (Function1) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                BorderStrokes.bindLifecycleState((androidx.lifecycle.x_2) firstArg, (SavedState) secondArg, (Function1) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                ImageKt.renderNav((NavController) firstArg, (String) secondArg, (MainViewModel) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Kind 20 and every kind outside 0 to 19, negatives included, end up drawing this
                // card.
                SettingsScreen.drawCard((Function0) firstArg, (CardModel) secondArg, (ComposableLambda) thirdArg, (Composer) composerValue, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic form in which kind and all slots come straight from the caller, with a content
     * function in the third slot.
     */
    public RecomposeAction(Object first, Object second, ComposeContentFunction third, int flags, int changed, int kind) {
        this.kind = kind;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        this.changed = changed;
    }

    /**
     * Fully generic form; the slots keep the caller's order.
     */
    public RecomposeAction(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        this.changed = changed;
    }

    /**
     * Swaps the first two parameters into the slots, so the Modifier lands in firstArg as cases 0
     * and 1 expect.
     */
    public RecomposeAction(Object second, Modifier modifier, ComposeContentFunction third, int changed, int kind) {
        this.kind = kind;
        secondArg = second;
        firstArg = modifier;
        thirdArg = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 6; the stored int later becomes ContentBlock.render's third argument.
     */
    public RecomposeAction(DialogState dialogState, Object second, int changed, Object third, int flags) {
        this.kind = 6;
        firstArg = dialogState;
        secondArg = second;
        this.changed = changed;
        thirdArg = third;
    }

    /**
     * Fixes kind 5 and stores modifier, counter and page state in the first, second and third
     * slots, the layout case 5 reads.
     */
    public RecomposeAction(PageCounter pageCounter, PageState pageState, Modifier modifier, int changed) {
        this.kind = 5;
        secondArg = pageCounter;
        thirdArg = pageState;
        firstArg = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 4 for SpacerRow; the slots follow the parameter order.
     */
    public RecomposeAction(Modifier modifier, RowLambda rowLambda, ComposableLambda composableLambda, int changed) {
        this.kind = 4;
        AlignmentValue alignment = Alignments.DEFAULT;
        AlignmentValue alignment2 = Alignments.DEFAULT;
        firstArg = modifier;
        secondArg = rowLambda;
        thirdArg = composableLambda;
        this.changed = changed;
    }

    /**
     * Fixes kind 9; the two strings fill the second and third slots, and changed is later passed
     * right after the Modifier.
     */
    public RecomposeAction(Modifier modifier, int changed, String str, String str2, int flags) {
        this.kind = 9;
        firstArg = modifier;
        this.changed = changed;
        secondArg = str;
        thirdArg = str2;
    }

    /**
     * Fixes kind 8 for MainLayout, with the string first and the two callbacks after it.
     */
    public RecomposeAction(String str, Function0 function0, Function0 function02, int changed) {
        this.kind = 8;
        firstArg = str;
        secondArg = function0;
        thirdArg = function02;
        this.changed = changed;
    }

    /**
     * Fixes kind 13 for IconButton; the slots follow the parameter order.
     */
    public RecomposeAction(Modifier modifier, IconSpec iconSpec, ComposableLambda composableLambda, int changed) {
        this.kind = 13;
        ComposableLambda rippleTheme = ClockDefaults.localRippleTheme;
        firstArg = modifier;
        secondArg = iconSpec;
        thirdArg = composableLambda;
        this.changed = changed;
    }
}
