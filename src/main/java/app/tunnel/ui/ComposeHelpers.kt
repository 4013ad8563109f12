/*
 * Groups stateless static helpers on a companion object. They cover a unit code to byte
 * multiplier, a linear rescale, single multiply-and-add hash steps, StringBuilder appends,
 * composer calls in a fixed order, and closing several kinds of resource. No function keeps or
 * shares state, so each can be called alone and in any order.
 */
package app.tunnel.ui

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.ui.dispatch.setValue
import g0.*
import androidx.compose.runtime.Composer
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class ComposeHelpers {
    companion object {
        /**
         * Maps a unit code to a power of 1024. For example, 3 gives 1024 * 1024 = 1048576. The
         * leading 1024L keeps every product in Long, since code 1 needs 2^40. Any code outside
         * 1..5 falls out of the when and throws NullPointerException.
         */
        @JvmStatic
        fun toByteMultiplier(unitValue: Int): Long {
            when (unitValue) {
                1 -> // TB
                    return 1024L * 1024 * 1024 * 1024
                2 -> // GB
                    return 1024L * 1024 * 1024
                3 -> // MB
                    return 1024L * 1024
                4 -> // KB
                    return 1024L
                5 -> // BYTES
                    return 1L
            }
            throw NullPointerException()
        }

        /**
         * Example: value 10, startOffset 4, scale 2 and initialOffset 1 give (10 - 4) * 2 + 1 =
         * 13.
         */
        @JvmStatic
        fun scaleOffset(value: Float, startOffset: Float, scale: Float, initialOffset: Float): Float {
            return (value - startOffset) * scale + initialOffset
        }

        /**
         * One hash step: add initial to the float's bit-pattern hash, then multiply. Int overflow
         * wraps silently. For example, 0.0f hashes to 0, so initial 7 and multiplier 31 give 217.
         */
        @JvmStatic
        fun combineFloatHash(num: Float, initial: Int, multiplier: Int): Int {
            return (num.hashCode() + initial) * multiplier
        }

        /**
         * Example: hash 3, num 4 and multiplier 31 give 31 * 7 = 217.
         */
        @JvmStatic
        fun combineIntHash(hash: Int, num: Int, multiplier: Int): Int {
            return multiplier * (hash + num)
        }

        /**
         * The Long is folded to an Int first by XOR of its high and low 32 bits, so num 5
         * contributes 5.
         */
        @JvmStatic
        fun combineLongHash(hash: Int, multiplier: Int, num: Long): Int {
            return (num.hashCode() + hash) * multiplier
        }

        /**
         * A true value contributes 1231 and false contributes 1237. So hash 0, multiplier 31 and
         * true give 38161.
         */
        @JvmStatic
        fun combineBooleanHash(hash: Int, multiplier: Int, value: Boolean): Int {
            return multiplier * (hash + value.hashCode())
        }

        @JvmStatic
        fun classCastFor(value: Any): ClassCastException {
            return ClassCastException()
        }

        /**
         * Keeps composer.b0(groupKey) before the O6.u0_2.a0 lookup and composer.p(endFlag) after
         * it, then returns the looked-up text.
         */
        @JvmStatic
        fun stringResource(composer: Composer, groupKey: Int, resId: Int, resComposer: Composer, endFlag: Boolean): String {
            composer.b0(groupKey)
            val text = O6.u0_2.a0(resId, resComposer)
            composer.p(endFlag)
            return text
        }

        /**
         * Returns the builder's whole contents, not only the new part. An empty builder with 1.5f
         * and 'x' yields 1.5x.
         */
        @JvmStatic
        fun appendFloatChar(sb: StringBuilder, num: Float, suffix: Char): String {
            sb.append(num).append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun rememberRequester(composer: Composer): constraints.Measurer {
            val value = x4.e_2.j(composer)
            composer.m0(value)
            return value
        }

        @JvmStatic
        fun rememberAndApply(value: Int, composer: Composer, key: Int, block: Any?.(Int) -> Unit) {
            composer.m0(value)
            composer.b(key, block)
        }

        /**
         * Dispatches on the runtime type. A null argument matches no branch and throws
         * IllegalArgumentException.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(closeable: AutoCloseable?) {
            if (closeable is AutoCloseable) {
                closeable.close()
            } else if (closeable is ExecutorService) {
                val service: ExecutorService = closeable
                // The shared common pool is left running and never shut down.
                if (service === ForkJoinPool.commonPool()) return
                var terminated = service.isTerminated
                if (terminated) return
                service.shutdown()
                var interrupted = false
                // Waits in rounds of up to one day until termination. The first interrupt
                // escalates to shutdownNow, later ones are absorbed, and waiting goes on
                // regardless.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt flag the loop swallowed, so the caller still sees the
                // interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            } else if (closeable is TypedArray) {
                closeable.recycle()
            } else if (closeable is MediaMetadataRetriever) {
                closeable.release()
            } else if (closeable is MediaDrm) {
                closeable.release()
            } else {
                throw IllegalArgumentException()
            }
        }

        /**
         * StringBuilder appends a null String as the text null, so null arguments are not skipped.
         */
        @JvmStatic
        fun appendAll(sb: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?) { sb.append(s1).append(s2).append(s3).append(s4) }

        @JvmStatic
        fun bindValue(source: FocusState, state: MutableState<Any?>) { state.setValue(source.g()) }

        /**
         * Throws if receiver or descriptor is null, naming it by receiverName or descriptorName.
         * value may be null and goes straight to receiver.A.
         */
        @JvmStatic
        fun isTargetVisible(receiver: CompositeEncoder?, receiverName: String, descriptor: SerialDescriptor?, descriptorName: String, value: SerialDescriptor?): Boolean {
            Intrinsics.checkNotNullParameter(receiver, receiverName)
            Intrinsics.checkNotNullParameter(descriptor, descriptorName)
            return receiver!!.A(value)
        }
    }
}
