/*
 * Attaches each fragment to a fully started FragmentActivity and then works its views through the
 * binding. Ticking a feedback chip decides whether the done button is enabled. The settings theme
 * sheet writes the picked mode both to preferences and to AppCompat's default night mode. Both
 * tests rely on show, which must finish the transaction and drain the main looper before any view
 * is read.
 */
package com.example.vpn

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatDelegate
import app.navigation.AppPreferences
import com.example.vpn.ui.feedback.FeedbackFragment
import com.example.vpn.ui.settings.SettingsFragment
import com.example.vpn.databinding.SettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The View-based screens of another version, which no route opens: each shown in a FragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class FragmentsTest {
    /**
     * Builds and starts the host activity and adds the fragment under the content root with
     * commitNow, so its view exists on return. It then drains the main looper so that work the
     * fragment posted has run before the test reads its views.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun feedbackDoneWaitsForAProblem() {
        val fragment = show(FeedbackFragment())
        val binding = fragment.binding
        val done = binding.bottomBar.doneButton
        assertEquals(View.VISIBLE, binding.problemChip1.visibility)
        assertFalse(done.isEnabled)
        binding.problemChip2.isChecked = true
        assertTrue(done.isEnabled)
        // The selected problems follow the checked chips, so with only chip 2 checked the list
        // holds just that chip's text.
        assertEquals(listOf("Slow internet speed after connection"), fragment.selectedProblems)
        binding.problemChip2.isChecked = false
        assertFalse(done.isEnabled)
    }

    @Test
    fun settingsThemeSheetStoresTheChosenMode() {
        val fragment = show(SettingsFragment())
        // The binding is reached through the property's delegate, whose value is the inflated
        // SettingsBinding.
        val binding = fragment.`binding$delegate`.value as SettingsBinding
        assertEquals(View.VISIBLE, binding.premiumLay.visibility)
        assertEquals(View.GONE, binding.premPurchasedLay.visibility)
        binding.themeCard.performClick()
        // Clicking the theme card is what creates and shows the sheet, so the field is non-null
        // from here on.
        val sheet = fragment.themeDialog!!
        assertTrue(sheet.isShowing)
        try {
            sheet.findViewById<View>(R.id.mode_dark)!!.performClick()
            sheet.findViewById<View>(R.id.apply_button)!!.performClick()
            assertFalse(sheet.isShowing)
            assertEquals("dark_mode", AppPreferences(fragment.requireContext()).getThemeMode())
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // The default night mode is process-wide static state, so it is put back even when an
            // assertion above fails, and it does not reach later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
