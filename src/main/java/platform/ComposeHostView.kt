@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package platform

// TaskRunner kind 6 is AndroidComposeView's held-back hover exit (its sendHoverExitEvent
// runnable); the members it reads stand beside TaskRunner.
internal typealias ComposeHostView = androidx.compose.ui.platform.AndroidComposeView
