/*
 * Hosts the split tunneling screen in Compose and hands it a view model made by a factory. Back
 * finishes with no result set. The restart path sets RESULT_OK before finishing, the order Android
 * needs for the result to reach the caller.
 */
package com.example.vpn.ui.tunnel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.navigation.AppPreferences
import app.tunnel.ui.NotificationWorker
import app.tunnel.ui.VpnScreen

/**
 * The app list that the tunnel screen's all-apps card opens: the split tunneling screen
 * (VpnScreen) with a view model of its own. Its leave dialog's OK stores the apps taken out of the
 * tunnel and finishes with RESULT_OK; back with nothing changed just finishes.
 */
class ApplicationsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("tapped_headline")
        // The view model is keyed to this activity, so a configuration change gets the same one
        // back; the factory runs only when none exists yet.
        val viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { NotificationWorker(AppPreferences(applicationContext)) }
        })[NotificationWorker::class.java]
        setContent {
            VpnScreen(
                onBack = { finish() },
                onVpnRestart = {
                    setResult(RESULT_OK)
                    finish()
                },
                viewModel = viewModel
            )
        }
    }
}
