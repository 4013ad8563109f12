package eventbus

import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.Subscriber

/** Firebase's event subscriber, on which messaging listens for data-collection default changes. */
typealias EventBus = Subscriber

/** The event type that messaging's auto-init subscribes for (its first subscribe argument). */
val EventBus.executor: Class<DataCollectionDefaultChange>
    get() = DataCollectionDefaultChange::class.java
