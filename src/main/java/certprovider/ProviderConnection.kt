/*
 * Binding is asynchronous, so QueueServiceConnection hands the connected proxy through a blocking
 * queue to a thread waiting on it, and ProviderConnection keeps the bound service with its
 * connection so close can unbind it.
 */
package certprovider

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import certapi.CertificateProviderProxy
import certapi.ProviderService
import java.io.Closeable
import java.util.concurrent.BlockingQueue

/** Hands the connected certificate service to the waiting caller through [queue]. */
class QueueServiceConnection(private val queue: BlockingQueue<ProviderService>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        queue.offer(CertificateProviderProxy(service))
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}

/** A bound certificate service; close unbinds it. */
class ProviderConnection(
    private val context: Context,
    private val connection: ServiceConnection,
    @JvmField val service: ProviderService
) : Closeable {
    override fun close() {
        // Unbinding needs the same connection object the bind used, which is why it is kept.
        context.unbindService(connection)
    }
}
