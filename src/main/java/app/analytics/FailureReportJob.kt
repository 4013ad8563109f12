/*
 * Packages one timeout report as a suspending function of a CoroutineScope, so it can be launched
 * directly as a coroutine body.
 */
package app.analytics

import app.init.AppUtils
import app.navigation2.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a connection that timed out to the server list's log route: the server's uid, the time
 * waited (the connect timeout, in milliseconds), when, and the server's decrypted config. The
 * repository logs the outcome and never throws.
 */
class FailureReportJob(
    val model: MainViewModel,
    val uId: String,
    val decryptedData: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The timestamp is taken when the coroutine runs, not when the job is built; the other values
     * are fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.remoteRepository.postLogs(
            AppUtils.decryptKey(),
            uId,
            com.bumptech.glide.AppUtils.timeoutMillis,
            System.currentTimeMillis(),
            decryptedData
        )
    }
}
