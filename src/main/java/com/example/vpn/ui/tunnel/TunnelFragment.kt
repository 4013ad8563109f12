/*
 * Shows the tunnel app-selection screen, with a search mode, a button that opens the full app list
 * and back handling that asks for confirmation when there are changes. onViewCreated resets the
 * shared view model's package state, starts loading packages in the background and wires all
 * listeners. The selected state of etTunnelSearch marks search mode: showSearch sets it,
 * hideSearch clears it, and handleBackPressed reads it to decide what Back does. The view model is
 * scoped to the activity, so its state outlives this fragment.
 */
package com.example.vpn.ui.tunnel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.tunnel.ui.NotificationWorker as TunnelViewModel
import com.bumptech.glide.AppUtils as Analytics
import com.example.vpn.R
import com.example.vpn.databinding.DialogLayoutBinding
import com.example.vpn.databinding.TunnelBinding
import com.example.vpn.domain.events.TunnelResponseEvents as AppListState
import com.example.vpn.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TunnelFragment : BaseFragment() {

    /**
     * Inflated on first access and then kept for the fragment's lifetime; onCreateView returns
     * this same root.
     */
    private val binding: TunnelBinding by lazy { TunnelBinding.inflate(layoutInflater) }
    private val viewModel: TunnelViewModel by activityViewModels()
    /**
     * Lazy because requireContext throws while the fragment is detached; it is first read when
     * Back is handled.
     */
    private val appState: AppState by lazy {
        AppState(viewModel, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity ?: return
        // Reset before loading starts so observers see Idle rather than a result left over from
        // an earlier visit.
        viewModel.packagesState.value = AppListState.Idle
        // Runs in the view model's scope on the IO dispatcher, so loading keeps going if this view
        // is destroyed first.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadPackages(fragmentActivity)
        }
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        val hostActivity = activity ?: return
        with(binding) {
            btnSearch.setOnClickListener {
                showSearch()
            }

            scrollView.setOnScrollChangeListener(ScrollListener(hostActivity, this))


            // Sends every ID from Preferences.getAll() and the current header text to
            // ApplicationsActivity, using request code 0.
            allAppsCard.clickable {
                val intent = Intent(hostActivity, ApplicationsActivity::class.java).apply {
                    action = Const.INTENT_ACTION_SHOW_APPS_LIST
                    putExtra("type", PreferenceType.ALL)
                    putIntegerArrayListExtra("ids", ArrayList(Preferences.getAll()))
                    putExtra("tapped_headline", tvHeader.text.toString())
                }
                startActivityForResult(intent, 0)
            }

            with(etTunnelSearch) {
                setOnTouchListener(
                    SearchTouchListener(binding, hostActivity, this@TunnelFragment)
                )
            }

            // Finishes the whole host activity, not just this fragment.
            bottomBar.doneButton.clickableSingle {
                hostActivity.finish()
            }

            with(etTunnelSearch) {
                addTextChangedListener(
                    SearchTextWatcher(this@TunnelFragment)
                )
            }

            // Only flips the button's selected state; nothing here reads it.
            btnFilter.setOnClickListener {
                if (!it.isSelected) {
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
        }
    }

    /**
     * Setting the text to "" also calls the SearchTextWatcher with an empty query before the
     * keyboard is hidden.
     */
    private fun hideSearch() {
        val hostActivity = activity ?: return
        Analytics.logEvent(hostActivity, "search_app_clsd")
        binding.run {
            etTunnelSearch.isSelected = false
            etTunnelSearch.setText("")
            etTunnelSearch.clearFocus()
            binding.allAppsCard.show()
            binding.bottomBar.root.show()
            // Restores the all-caps "select apps" header.
            binding.tvHeader.isAllCaps = true
            binding.tvHeader.text = getString(R.string.select_apps)
        }
        KeyboardUtils.hide(hostActivity, binding.etTunnelSearch)
    }

    /**
     * Marking the field selected is what lets handleBackPressed close search before it does
     * anything else.
     */
    private fun showSearch() {
        val hostActivity = activity ?: return
        Analytics.logEvent(hostActivity, "search_app_clkd")
        binding.run {
            etTunnelSearch.isSelected = true
            etTunnelSearch.requestFocus()
            allAppsCard.hide()
            bottomBar.root.hide()
        }
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etTunnelSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun handleBackPressed() {
        val hostActivity = activity ?: return
        // Checked in order: an open search closes first, then unsaved changes ask for
        // confirmation, and otherwise the fragment is popped at once.
        when {
            binding.etTunnelSearch.isSelected -> hideSearch()

            appState.isChanged -> {
                val dialogBinding = DialogLayoutBinding.inflate(layoutInflater)
                // Only the confirm button leaves the screen; cancel and the cross just dismiss the
                // dialog and stay.
                val dialog = createConfirmDialog(dialogBinding.root, true)
                Analytics.logEvent(hostActivity, "tunlng_ext_confrmton_dlg_displd")
                dialogBinding.btnCancel.setOnClickListener {
                    Analytics.logEvent(hostActivity, "tunlng_ext_confrmton_dlg_cancel_clkd")
                    dialog.dismiss()
                }

                dialogBinding.btnConfirm.setOnClickListener {
                    Analytics.logEvent(hostActivity, "tunlng_ext_confrmton_dlg_ext_clkd")
                    dialog.dismiss()
                    findNavController().popBackStack()
                }

                dialogBinding.cross.setOnClickListener {
                    Analytics.logEvent(hostActivity, "tunlng_ext_confrmton_dlg_cross_clkd")
                    dialog.dismiss()
                }
            }

            else -> {
                Analytics.logEvent(hostActivity, "tunnel_back_clkd")
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity ?: return

        // Uses the fragment's lifecycle scope rather than the view's, so observation starts once
        // per fragment instance, not once per view.
        lifecycleScope.launch {
            Log.i("TAG", "onCreate: ")
            viewModel.observeEvents(this@TunnelFragment)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("TAG", "onDestroyView: tunnel frag destroyed")
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: OnBackPressedCallback
}
