package eventbus

import com.google.firebase.events.Subscriber

/** Firebase's event subscriber, on which messaging listens for data-collection default changes. */
typealias EventBus = Subscriber
