/*
 * Joins the View-based tunnel screen to the split tunneling view model. Loaded lists flow from the
 * view model's events into the Preferences object and the all-apps count. Search input flows back
 * the other way: a tap on the field clicks the search button, typing sends the query, clearing
 * closes search, and scrolling drops focus and the keyboard. Preferences keeps only the last full
 * list's excluded ids, in memory.
 */
package com.example.vpn.ui.tunnel

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tunnel.ui.NotificationWorker
import com.example.vpn.R
import com.example.vpn.databinding.TunnelBinding
import com.example.vpn.domain.events.TunnelResponseEvents
import util.ViewUtils

// The View-based tunnel screen's parts under the names TunnelFragment gives them, joined to the
// split tunneling screen's view model (app.tunnel.ui.NotificationWorker).

/** The screen's state: changed while the selection differs from the stored one. */
class AppState(private val viewModel: NotificationWorker, private val context: Context) {
    val isChanged: Boolean
        get() = viewModel.hasPendingChanges(context)
}

/**
 * Follows the list's load states for as long as the caller's scope runs: a loaded list gives the
 * all-apps card its count and Preferences the ids of the apps taken out of the tunnel.
 */
suspend fun NotificationWorker.observeEvents(fragment: TunnelFragment) {
    tunnelEvents.collect { event ->
        if (event is TunnelResponseEvents.Success && !isSearchActive.value) {
            Preferences.set(event.packages.filter { !it.isAppTunneled }.map { it.id })
            // Nothing is shown while the fragment has no view, and collecting goes on regardless.
            fragment.view?.findViewById<TextView>(R.id.tv_all_apps_count)?.text =
                event.packages.size.toString()
        }
    }
}

/** The intent actions of the screens' activities. */
object Const {
    const val INTENT_ACTION_SHOW_APPS_LIST = "com.example.vpn.action.SHOW_APPS_LIST"
}

/** Which apps the app list shows: ALL, every listed app. */
enum class PreferenceType {
    ALL
}

/** The ids of the listed apps that have a preference set (taken out of the tunnel), as last loaded. */
object Preferences {
    /**
     * Replaced whole on each set, never merged; starts empty.
     */
    private var ids: List<Int> = emptyList()

    fun set(ids: List<Int>) {
        this.ids = ids
    }

    fun getAll(): List<Int> = ids
}

/** Hides the soft keyboard that [view] opened. */
object KeyboardUtils {
    fun hide(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 puts no limit on the hide, so a keyboard opened explicitly closes too.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.clickable(action: () -> Unit) = ViewUtils.setClickListener(this, action)

/** A click that runs once for a double tap (ViewUtils.setSafeClickListener). */
fun View.clickableSingle(action: () -> Unit) = ViewUtils.setSafeClickListener(this, action)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's space in the layout, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * Any scroll of the list drops the search field's focus and closes the keyboard, as the split
 * tunneling screen's list does.
 */
class ScrollListener(private val activity: Activity, private val binding: TunnelBinding) :
    View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only vertical movement counts, and only while the field has focus, so ordinary scrolling
        // never touches the keyboard.
        if (scrollY != oldScrollY && binding.etTunnelSearch.hasFocus()) {
            binding.etTunnelSearch.clearFocus()
            KeyboardUtils.hide(activity, binding.etTunnelSearch)
        }
    }
}

/**
 * A tap on the search field opens search as the search button does; the field still takes the
 * touch (focus, cursor).
 */
class SearchTouchListener(
    private val binding: TunnelBinding,
    private val activity: Activity,
    private val fragment: Fragment
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Runs once per tap, on the finger's lift, and only while the screen is attached and its
        // activity isn't finishing; it is skipped while the field is marked selected.
        if (event.action == MotionEvent.ACTION_UP && fragment.isAdded && !activity.isFinishing &&
            !binding.etTunnelSearch.isSelected
        ) {
            binding.btnSearch.performClick()
        }
        return false
    }
}

/**
 * The typed query filters the list (the view model's search) and the header then reads as search
 * results; cleared text leaves search, so the whole list shows again.
 */
class SearchTextWatcher(private val fragment: Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Text that changes after the fragment has left its activity is ignored.
        val activity = fragment.activity ?: return
        // Scoped to the activity, so every keystroke reaches the same view model for as long as
        // the activity lives.
        val viewModel = ViewModelProvider(activity)[NotificationWorker::class.java]
        val query = s?.toString().orEmpty()
        if (query.isEmpty()) {
            // Closes only an active search, so clearing an already empty field does nothing.
            if (viewModel.isSearchActive.value) viewModel.closeSearch()
        } else {
            viewModel.onSearchQueryChange(query)
            fragment.view?.findViewById<TextView>(R.id.tv_header)?.let {
                // Turned off so the results title shows as written rather than in capitals.
                it.isAllCaps = false
                it.text = fragment.getString(R.string.tunnel_search_results)
            }
        }
    }
}
