/*
 * Gives SwitchRunnable named entry points into private bodies of Facebook SDK and Bolts classes.
 * Each wrapper hands runBody the owning class, the body's method name, a null, then its own
 * arguments in the order that body takes them. The file-wide suppression lets these calls reach
 * declarations Kotlin would otherwise hide from this package. The last two declarations serve
 * other kinds: an emoji loader's failure and a BiConsumer's value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dispatch

import android.os.Bundle
import app.async.dispatch.runBody
import com.bumptech.glide.RepoLoadCallback
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import java.util.concurrent.Callable

// SwitchRunnable's kinds 8 to 10 are the bodies of runnables that Facebook's SDK posts; the
// library keeps them as private lambda methods, so each is run here by its name in its class
// (runBody, as TaskRunner's library kinds run theirs).

/** Bolts' Task.call body: completes [source] with the callable's result unless cancelled. */
fun Task.Companion.a(token: CancellationToken?, source: TaskCompletionSource<Any?>, callable: Callable<Any?>) =
    runBody(Task.Companion::class.java, "call\$lambda-2", null, token, source, callable)

/**
 * The custom-tab login's completion body, reached through its companion the same way as Task's.
 */
fun CustomTabLoginMethodHandler.Companion.a(
    handler: CustomTabLoginMethodHandler,
    request: LoginClient.Request,
    values: Bundle,
) = runBody(CustomTabLoginMethodHandler::class.java, "onCustomTabComplete\$lambda-0", null, handler, request, values)

/** NativeAppLoginMethodHandler's success body; the class has no companion, so it is called plainly. */
fun nativeAppLoginBody(handler: NativeAppLoginMethodHandler, request: LoginClient.Request, values: Bundle) =
    runBody(NativeAppLoginMethodHandler::class.java, "processSuccessResponse\$lambda-0", null, handler, request, values)

/** MetadataRepoLoaderCallback.onFailed, under the name kind 17 calls. */
fun RepoLoadCallback.M(throwable: Throwable) = onFailed(throwable)

/** The value a BiConsumer listener gets with its key (SwitchRunnable's kind 0). */
class ConsumerEntry
