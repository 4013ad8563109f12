/*
 * A process-wide holder for the log writer thread and its handler; both are lateinit, so reading
 * either before it is assigned throws UninitializedPropertyAccessException.
 */
package T8

import android.os.Handler
import android.os.HandlerThread

/**
 * The VPN status holder's log-writer pair, as MainActivity.onCreate sets it: `K_2.i` is the
 * "LogFileWriter" thread and `K_2.q` the handler on its looper (a [l]) that is sent message 102
 * with the cache directory.
 */
object K_2 {
    @JvmStatic
    lateinit var i: HandlerThread

    @JvmStatic
    lateinit var q: Handler
}
