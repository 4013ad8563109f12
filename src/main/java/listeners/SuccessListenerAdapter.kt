package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** adapters.SuccessListenerAdapter in the form HomeScreenAction builds it: (handler, kind). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SuccessListenerAdapter(handler: (Any?) -> Unit, kind: Int): OnSuccessListener<Any?> = adapters.SuccessListenerAdapter(handler)
