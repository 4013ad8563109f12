/*
 * Handles two toolbar actions, chosen by which public constructor built it: mode 0 is back and
 * mode 1 toggles search. The callback and state fields hold different types per mode, fixed by
 * those constructors, and invoke casts them back. Back leaves search if active. Otherwise it sets
 * dialogState to true while both the service and view model report a connection, and failing that
 * it reports an event, disconnects and calls onBack. Leaving search calls the keyboard and then
 * walks the requester's nodes until x0.f_2.l accepts one.
 */
package app.tunnel.ui

import S0.n_2
import T0.R0_2
import T0.v0_2
import android.content.Context
import app.tunnel.SearchEvent
import de.blinkt.openvpn.core.OpenVPNService
import g0.Z_2
import s0.o_2
import x0.q_2
import x0.r_2
import x0.v_2

class BackOrSearchAction private constructor(
    val mode: Int,
    val searchFlag: Boolean,
    val context: Context,
    val viewModel: AdListener2,
    val callback: Any?,
    val state: Any
) : () -> Unit {

    /**
     * Mode 1: keyboard goes in callback and focusRequester in state.
     */
    constructor(
        searchFlag: Boolean,
        context: Context,
        viewModel: AdListener2,
        keyboard: R0_2?,
        focusRequester: q_2
    ) : this(1, searchFlag, context, viewModel, keyboard, focusRequester)

    /**
     * Mode 0: onBack goes in callback and dialogState in state.
     */
    constructor(
        searchFlag: Boolean,
        viewModel: AdListener2,
        context: Context,
        onBack: () -> Unit,
        dialogState: Z_2
    ) : this(0, searchFlag, context, viewModel, onBack, dialogState)

    override fun invoke() {
        when (mode) {
            0 -> {
                val onBack = callback as Function0<*>
                val dialogState = state as Z_2
                // Search takes priority: while searching, back only returns to Idle and neither
                // disconnects nor navigates.
                if (searchFlag) {
                    viewModel.setMode(SearchEvent.Idle)
                } else if (OpenVPNService.I == "CONNECTED" && viewModel.isConnected) {
                    dialogState.setValue(true)
                } else {
                    com.bumptech.glide.c_2.F(context, "tunnel_back_clkd")
                    viewModel.disconnect()
                    onBack.invoke()
                }
            }

            else -> {
                val keyboard = callback as R0_2?
                val focusRequester = state as q_2
                // searchFlag is the state before the toggle: false enters Searching and true
                // returns to Idle.
                if (!searchFlag) {
                    com.bumptech.glide.c_2.F(context, "search_app_clkd")
                    viewModel.setMode(SearchEvent.Searching)
                    if (keyboard != null) {
                        (keyboard as v0_2).b()
                    }
                    q_2.b(focusRequester)
                } else {
                    viewModel.setMode(SearchEvent.Idle)
                    if (keyboard != null) {
                        (keyboard as v0_2).a()
                    }
                    val nodes = focusRequester.a
                    val size = nodes.c
                    // With no nodes, only the warning is printed and nothing is visited.
                    if (size == 0) {
                        println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                    } else {
                        val items = nodes.a
                        // Visit the focus targets under each requester node and stop at the first one that accepts.
                        requesters@ for (index in 0 until size) {
                            // Each requester node is checked itself first, then through its
                            // delegates, before its children are walked.
                            val requester = (items[index] as r_2) as o_2
                            var node: o_2? = requester.a_5
                            var stack: i0.e_2? = null
                            // For a node whose c field has bit 0x400, a single matching delegate
                            // is followed directly. Two or more are pushed onto a stack created on
                            // first need with 16 slots, and the next node comes from
                            // S0.o_2.e(stack). Any v_2 node for which x0.f_2.l returns true ends
                            // the whole search.
                            scan@ while (node != null) {
                                if (node is v_2) {
                                    if (x0.f_2.l(node)) {
                                        break@requesters
                                    }
                                } else if ((node.c and 0x400) != 0 && node is n_2) {
                                    var delegate: o_2? = node.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = i0.e_2(arrayOfNulls<o_2>(16))
                                                }
                                                if (node != null) {
                                                    stack.b(node)
                                                    node = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) {
                                        continue@scan
                                    }
                                }
                                node = S0.o_2.e(stack)
                            }
                            // Before the children are walked, an unattached node is reported
                            // through P0.a_2.b.
                            if (!requester.a_5.n) {
                                P0.a_2.b("visitChildren called on an unattached node")
                            }
                            // Seeded with root.f, or through S0.o_2.b(branches, root) when root.f
                            // is null. The loop ends once the stack is empty.
                            val branches = i0.e_2(arrayOfNulls<o_2>(16))
                            val root = requester.a_5
                            val firstChild = root.f
                            if (firstChild == null) {
                                S0.o_2.b(branches, root)
                            } else {
                                branches.b(firstChild)
                            }
                            while (true) {
                                var last = branches.c
                                if (last == 0) {
                                    break
                                }
                                last--
                                var current: o_2? = branches.k(last) as o_2
                                // A node whose d field lacks bit 0x400 is not searched along its f
                                // chain. S0.o_2.b(branches, current) is called instead, and the
                                // next stack entry is taken.
                                if ((current.d and 0x400) == 0) {
                                    S0.o_2.b(branches, current)
                                    continue
                                }
                                // Walks the f chain to the first node whose c field has bit 0x400.
                                // That node and its delegates are visited as above, then the break
                                // stops this chain.
                                while (current != null) {
                                    if ((current.c and 0x400) != 0) {
                                        var pending: i0.e_2? = null
                                        visit@ while (current != null) {
                                            if (current is v_2) {
                                                if (x0.f_2.l(current)) {
                                                    break@requesters
                                                }
                                            } else if ((current.c and 0x400) != 0 && current is n_2) {
                                                var delegate: o_2? = current.p
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = i0.e_2(arrayOfNulls<o_2>(16))
                                                            }
                                                            if (current != null) {
                                                                pending.b(current)
                                                                current = null
                                                            }
                                                            pending.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                if (count == 1) {
                                                    continue@visit
                                                }
                                            }
                                            current = S0.o_2.e(pending)
                                        }
                                        break
                                    }
                                    current = current.f
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
