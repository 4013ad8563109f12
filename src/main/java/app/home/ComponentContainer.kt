package app.home

/** Firebase's component container, as the analytics component's holders name it. */
typealias ComponentContainer = com.google.firebase.components.ComponentContainer
