/*
 * A Handler that owns the log file's output stream on its own thread. Each message 102 closes any
 * stream that is already open, then opens the file in the given directory in append mode. Every
 * other message is ignored.
 */
package T8

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * The log file writer's handler, run on the "LogFileWriter" thread (K_2.q). Message 102 carries
 * the directory the log file is kept in (MainActivity sends cacheDir) and opens that file for
 * appending; [logFile] is the open stream.
 */
class l(looper: Looper) : Handler(looper) {
    var logFile: OutputStream? = null

    override fun handleMessage(msg: Message) {
        if (msg.what == 102) {
            try {
                val dir = msg.obj as File
                // Closing first means a repeated 102 does not leave the earlier stream open.
                logFile?.close()
                logFile = FileOutputStream(File(dir, "logcache.dat"), true)
            } catch (e: IOException) {
                Log.e("LogFileWriter", "Error opening log file", e)
            }
        }
    }
}
