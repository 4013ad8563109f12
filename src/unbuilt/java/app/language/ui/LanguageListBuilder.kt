/*
 * Acts as a one-argument callback whose behaviour depends on kind, which is fixed by the
 * constructor used. Kind 0 fills a ListScope in order: a paywall card, a header keyed by a boolean
 * state, static content, then one item per element of a list state. Kind 1 handles a tap position
 * for a text selection manager. It may move focus, dismiss the toolbar, or collapse the selection
 * to the tapped offset.
 */
package app.language.ui

import app.lambdas.BooleanStateCallback
import composable.ComposableLambda
import focus.FocusRequester
import geometry.PointerPosition
import header.StateTextLambda
import input.InputValue
import input.OffsetMapper
import lazy.ListScope
import app.ui.card.PaywallCardLambda
import platform.PlatformContentContext
import runtime.MutableState
import selection.HandleMode
import selection.SelectionManager
import settings.SettingsState
import text.TextRanges

/**
 * The four Any? fields hold different types per kind and are cast back in invoke. A mismatch
 * between kind and argument types throws ClassCastException.
 */
class LanguageListBuilder private constructor(
    val kind: Int,
    val flag: Boolean,
    val content: Any?,
    val value: Any?,
    val items: Any?,
    val text: Any?
) : Function1<Any, Unit> {

    constructor(
        content: SelectionManager,
        value: FocusRequester,
        flag: Boolean,
        items: SettingsState,
        text: OffsetMapper
    ) : this(1, flag, content, value, items, text)

    /**
     * Note that flag comes first here, while the kind 1 constructor takes it third.
     */
    constructor(
        flag: Boolean,
        content: MutableState<*>,
        text: String,
        value: MutableState<*>,
        items: MutableState<*>
    ) : this(0, flag, content, value, items, text)

    /**
     * For kind 0, p1 must be a ListScope; for every other kind it must be a PointerPosition.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val useOldDialog = content as MutableState<*>
                val updateIsDownloading = flag
                val initDataAndUI = text as String
                val downloadingVersion = value as MutableState<*>
                val showManageBillingDialog = items as MutableState<*>

                val scope = p1 as ListScope
                ListScope.item(
                    scope,
                    null,
                    ComposableLambda(821963248, PaywallCardLambda(updateIsDownloading, 1), true),
                    3
                )
                // The header item is keyed by the current boolean state
                val headerKey = useOldDialog.value as Boolean
                ListScope.item(
                    scope,
                    headerKey,
                    ComposableLambda(
                        -1616955239,
                        StateTextLambda(initDataAndUI, useOldDialog, downloadingVersion, 2),
                        true
                    ),
                    2
                )
                ListScope.item(scope, null, LanguageStaticContent.item, 3)
                // The item count is the current size of the list held in showManageBillingDialog.
                // An empty list adds no per-language items, but the three items above are still
                // added.
                val size = (showManageBillingDialog.value as List<*>).size
                val stringType = BooleanStateCallback(showManageBillingDialog, 25)
                ListScope.items(
                    scope,
                    size,
                    stringType,
                    ComposableLambda(
                        -1729745977,
                        LanguageListLambda(
                            useOldDialog,
                            initDataAndUI,
                            downloadingVersion,
                            showManageBillingDialog,
                            1
                        ),
                        true
                    )
                )
            }
            else -> {
                val manager = content as SelectionManager
                val focusRequester = value as FocusRequester
                val settingsState = items as SettingsState
                val mapper = text as OffsetMapper

                val position = p1 as PointerPosition
                // Without focus, the tap only requests focus. With focus, an open toolbar is
                // dismissed.
                if (!manager.hasFocus()) {
                    FocusRequester.requestFocus(focusRequester)
                } else {
                    val contentContext = manager.toolbar
                    if (contentContext != null) {
                        (contentContext as PlatformContentContext).dismiss()
                    }
                }
                // Focus is checked again after the request, and flag must be true before the tap
                // can move the cursor.
                if (manager.hasFocus() && flag) {
                    // In Selection mode, the position goes to settingsState instead of collapsing
                    // the selection.
                    if (manager.handleState() != HandleMode.Selection) {
                        val layout = manager.layoutState()
                        if (layout != null) {
                            val offset = position.packed
                            val holder = manager.valueHolder
                            val wrapper = manager.onValueChange
                            // Collapse the selection to the tapped position
                            val index = mapper.map(layout.offsetFor(offset, true))
                            // The new value is sent through onValueChange rather than written to
                            // the holder directly.
                            wrapper.invoke(
                                InputValue.copyWith(
                                    holder.current as InputValue,
                                    null,
                                    TextRanges.of(index, index),
                                    5
                                )
                            )
                            // The Cursor handle is shown only when there is text.
                            if (manager.current.annotated.text.length > 0) {
                                manager.handleStateHolder.value = HandleMode.Cursor
                            }
                        }
                    } else {
                        settingsState.handle(position)
                    }
                }
            }
        }
    }
}
