/*
 * Holds one tag and one untyped target object, and implements many callback and helper interfaces
 * so a single instance can be passed to any of them. Each method casts target to the type it
 * needs, so an instance works only for the methods that match the object its constructor stored.
 * The work covers copying streams into files and a network cache, starting RecyclerView item
 * animations, fitting a child view and a status-bar background view to window insets, and building
 * pointer snapshots against stored state. It also releases a CountDownLatch or resumes a coroutine
 * from Task callbacks, and hides or shows the soft keyboard. Apart from setup in the Int
 * constructor, the tag changes behaviour only in onFailure and toString.
 */
package app.holder

import D.i0_2

import I9.C_2
import I9.m

import K2.G_2
import K2.K_2
import K2.L_2
import K2.Z_2
import K2.i_2
import K2.j0_2

import M0.v_2

import M3.j_2

import S0.H0_2
import S0.o_2

import S3.n_2
import S3.t_2
import S3.u_2
import S3.z_2

import Y1.T_2
import Y1.s_2
import Y1.x0_2

import Z1.h_2

import a.a_2

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.example.vpn.domain.model.PurchaseListener
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import org.json.JSONObject

import p.f1_2

import startup.SdkInitManager

import steps.InitStep

import t6.g_2
import androidx.core.content.ContextCompat
import androidx.compose.animation.core.DecayAnimationSpec
import com.airbnb.lottie.network.FileExtension
import kotlinx.coroutines.CancellableContinuation

/**
 * The long list of interfaces lets one object stand in for each listener type. Calling a method
 * whose expected target type differs from what was stored fails with a ClassCastException at the
 * cast.
 */
class TaskHolder : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, E.b_2, j0_2, PurchaseListener, Continuation<Any?, Any?>, N5.a_2, u_2, M3.c_2, Z2.b_2, s_2, l6.c_2, g_2 {

    /**
     * Chooses the default target in the Int constructor and picks the branch in onFailure and
     * toString. Every other method ignores it.
     */
    @JvmField
    val tag: Int

    /**
     * Shared state for every method. It is a var, so it can be replaced after construction, and
     * each method trusts that it already holds the right type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Nothing checks here that the supplied target matches what the methods for this tag expect.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * The tag picks a default target. For example, 28 creates the IntArray(2) reused by
     * getViewLocationJson, while any unlisted tag such as 1 gets a CountDownLatch with count 1
     * that the Task callbacks count down.
     */
    constructor(i: Int) {
        tag = i
        when (i) {
            6 -> target = LinkedHashMap<Any?, Any?>()
            9 -> target = w.q_2(null)
            13 -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            14 -> target = H0_2(o_2.a)
            19 -> target = h_2(this)
            // Tag 23 leaves target null, so hideKeyboard and focusAndShowKeyboard do nothing until
            // a View is assigned.
            23 -> {}
            28 -> target = IntArray(2)
            else -> target = CountDownLatch(1)
        }
    }

    /**
     * Tag 27 stores the continuation that onFailure resumes with false.
     */
    constructor(c_: SdkInitManager, b: CancellableContinuation<Boolean>) {
        tag = 27
        target = b
    }

    /**
     * Throws ClassCastException if f_.b is not a zzco.
     */
    constructor(f_: l3.f_2) {
        tag = 3
        target = f_.b as zzco
    }

    /**
     * Device-protected storage keeps these preferences readable before the user first unlocks the
     * device.
     */
    constructor(context: Context) {
        tag = 22
        target = context.createDeviceProtectedStorageContext()
            .getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
    }

    fun getRootForPackage(i: Int): Z1.g_2? = null
    fun getFallbackRoot(i: Int): Z1.g_2? = null
    /**
     * Copies the whole stream into the file through a buffer borrowed from the pool in target.
     * Returns true only if every read, write and the first close succeed. An IOException is logged
     * only when debug logging is enabled for the tag, and the method then returns false.
     */
    override fun h(o: Any, file: File, j_: j_2): Boolean {
        return when (tag) {
            else -> {
                val data = o as InputStream
                var success = false
                val arrayPool = target as P3.f_2
                val buffer = arrayPool.c(ByteArray::class.java, 65536) as ByteArray
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(file)
                    var read: Int
                    // Only the bytes actually read are written, so stale bytes at the end of the
                    // buffer never reach the file. For example, a 70000-byte stream is written as
                    // 65536 bytes, then 4464 bytes.
                    while (data.read(buffer).also { read = it } != -1) {
                        fos.write(buffer, 0, read)
                    }
                    // The close is inside the try, so a failure while flushing on close counts as
                    // a failed encode.
                    fos.close()
                    success = true
                } catch (e: IOException) {
                    if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                    }
                } finally {
                    // Closing again here covers the case where a write threw before the close
                    // above. Returning the buffer in finally gives it back to the pool on both the
                    // success and failure paths.
                    try {
                        fos?.close()
                    } catch (_: IOException) {
                        // ignore
                    }
                    // Devolvemos el buffer al pool
                    arrayPool.g(buffer)
                }
                success
            }

        }
    }

    /**
     * The file gets the temporary name because z1 is true, and any existing file with that name is
     * overwritten. Both streams are closed by use, and an IOException propagates to the caller.
     */
    @Throws(IOException::class)
    fun saveStreamToCache(s1: String, stream: InputStream, b_: FileExtension): File {
        return when (tag) {
            else -> {
                val fileName = buildCacheFileName(s1, b_, true)
                // 1. Obtenemos la carpeta de caché de red
                val directory = getNetworkCacheDir()
                val file = File(directory, fileName)

                // 2. Usamos el bloque use (de Kotlin) para el stream que recibimos
                // y otro use para el FileOutputStream.
                stream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(1024)
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                file
            }

        }
    }

    /**
     * Builds an S3.b_2 from the Resources held in target and the result that a_ gives for the Uri
     * to AssetFileDescriptor pair.
     */
    override fun e(a_: z_2): t_2 {
        val resources = target as Resources
        return S3.b_2(resources, a_.a(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * When pre-layout info exists and its a or b differs from the post-layout info, layout.g
     * decides whether a move animation was queued. Otherwise the holder is passed to layout.l,
     * made fully transparent and added to layout.i, which always counts as queued. target.S() runs
     * only when something was queued.
     */
    fun animateDisappearance(
        z_: Z_2,
        g_: G_2?,
        g_1: G_2
    ) {
        val target = target as RecyclerView
        z_.n(false)
        val layout = target.H as i_2

        val animationStarted: Boolean
        if (g_ != null && (g_.a != g_1.a || g_.b != g_1.b)) {
            // La vista se movió
            animationStarted = layout.g(
                z_, g_.a, g_.b, g_1.a, g_1.b
            )
        } else {
            layout.l(z_)
            z_.a.setAlpha(0f)
            layout.i.add(z_)
            animationStarted = true
        }

        if (animationStarted) {
            target.S()
        }
    }

    /**
     * target.b.j and target.f run on the holder before any position is read. When g_1 is null, the
     * destination falls back to the view's current left and top. For example, a view at left 40,
     * top 100 gives to = 40 and toY = 100.
     */
    fun animatePersistence(
        z_: Z_2,
        g_: G_2,
        g_1: G_2?
    ) {
        val target = target as RecyclerView
        val layout = target.H

        target.b.j(z_)
        target.f(z_)
        z_.n(false)
        layout as i_2

        val from = g_.a
        val origY = g_.b
        val to = g_1?.a ?: z_.a.left
        val toY = g_1?.b ?: z_.a.top

        val animationTriggered: Boolean
        // A move is attempted only when z_.h() is false and the origin and destination differ.
        // Anything else goes through layout.l and is added to layout.h.
        if (!z_.h() && (from != to || origY != toY)) {
            // The view is placed at its destination with its size unchanged. For example, a move
            // to (40, 100) with width 200 and height 50 gives layout(40, 100, 240, 150), while
            // layout.g still receives the origin.
            z_.a.layout(to, toY, to + z_.a.width, toY + z_.a.height)
            animationTriggered = layout.g(
                z_, from, origY, to, toY
            )
        } else {
            layout.l(z_)
            layout.h.add(z_)
            animationTriggered = true
        }

        if (animationTriggered) {
            target.S()
        }
    }

    /**
     * Reuses the IntArray in target as the output of getLocationOnScreen. x and y are read out at
     * once because the next call overwrites the array. A null view yields all zeros.
     */
    fun getViewLocationJson(view: View?): JSONObject? {
        return when (tag) {
            else -> {
                val location = target as IntArray
                if (view == null) {
                    return o8.b_2.a(0, 0, 0, 0)
                }

                val w = view.width
                val h = view.height
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                o8.b_2.a(x, y, w, h)
            }

        }
    }

    /**
     * The value passed on takes its magnitude from f and its sign from f1. For example, f = -3 and
     * f1 = 2 give 3. The suspension marker is returned unchanged, and any other result is cast to
     * E.a_2.
     */
    override fun k(
        i0_: i0_2,
        f: Float,
        f1: Float,
        function: Function1<*, *>,
        f_: E.f_2
    ): Any? {
        return when (tag) {
            else -> {
                val d = 28
                val dVar = z.d_2.b(d, 0f, f1)
                val abs = Math.abs(f)
                val signum = Math.signum(f1)
                val result = E.k_2.b(i0_, signum * abs, f, dVar, target as DecayAnimationSpec<Float>, function, f_)
                if (result === b9.a_2.COROUTINE_SUSPENDED) {
                    result
                } else {
                    result as E.a_2
                }
            }

        }
    }

    /**
     * The incoming task is ignored and the stored Callable runs. An exception it throws fails the
     * task that this continuation produces.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            else -> {
                val data = target as Callable<*>
                data.call()
            }

        }
    }

    /**
     * Delegates to another provider and turns a null result into a NullPointerException instead of
     * returning it.
     */
    override fun zza(): Any {
        return when (tag) {
            else -> {
                val data = target as l6.c_2
                (data.zza() as k6.d_2?) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

        }
    }

    override fun onPurchaseSuccess() {
        (target as Function0<*>).invoke()
    }

    /**
     * Reads the incoming top inset, lets last15 adjust the views and possibly replace the insets,
     * then passes the view and the resulting insets to T_2.i.
     */
    override fun g(
        v: View,
        q_: x0_2
    ): x0_2 {
        return when (tag) {
            else -> {
                val drawingRect = q_.d()
                val v0 = target as k.u_2
                val v1 = v0.k_3
                T_2.i(v, last15(q_, drawingRect, v1, v0))
            }

        }
    }

    /**
     * The returned insets keep the incoming top value unless a status-bar background view exists
     * and app.layout.node.H is false. In that case the top is returned as 0.
     */
    private fun last15(
        q_: x0_2,
        drawingRect: Int,
        v1: Context,
        v0: k.u_2
    ): x0_2 {
        var statusBarInsetTop = q_.d()
        var needsTopInset = false
        if (v0.v != null &&
            (v0.v.layoutParams is ViewGroup.MarginLayoutParams)
        ) {
            val layoutParms = v0.v.layoutParams as ViewGroup.MarginLayoutParams
            var shouldAnimate = false
            // A hidden child gets its top margin reset to 0 instead of being fitted.
            if (v0.v.isShown) {
                // Both Rects are allocated on first use and reused on every later call.
                if (v0.c0 == null) {
                    v0.c0 = Rect()
                    v0.d0 = Rect()
                }
                val baseRect = v0.c0
                val frameRect = v0.d0
                // Fills baseRect with q_.b, q_.d, q_.c and q_.a as left, top, right and bottom,
                // the same order used when the insets are rebuilt below.
                baseRect.set(
                    q_.b(),
                    q_.d(),
                    q_.c(),
                    q_.a()
                )
                val layoutParms2 = app.layout.node.A
                // On API 29 and later, f1_2.a is called directly. On older versions, the a_2.b
                // flag makes the reflective lookup run only once even if it fails, and a null
                // a_2.c skips the invoke.
                if (Build.VERSION.SDK_INT >= 29) {
                    f1_2.a(layoutParms2, baseRect, frameRect)
                } else {
                    // On older versions computeFitSystemWindows is invoked via reflection.
                    if (!a_2.b) {
                        a_2.b = true
                        try {
                            a_2.c = View::class.java
                                .getDeclaredMethod(
                                    "computeFitSystemWindows",
                                    Rect::class.java,
                                    Rect::class.java
                                )
                            if (!a_2.c.isAccessible) {
                                a_2.c.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d(
                                "ViewUtils",
                                "Could not find method computeFitSystemWindows. Oh well."
                            )
                        }
                    }
                    val method = a_2.c
                    if (method != null) {
                        try {
                            method.invoke(layoutParms2, baseRect, frameRect)
                        } catch (e: Exception) {
                            Log.d(
                                "ViewUtils",
                                "Could not invoke computeFitSystemWindows",
                                e
                            )
                        }
                    }
                }
                val insetTop = baseRect.top
                val statusBarInsetStart = baseRect.left
                val statusBarInsetEnd = baseRect.right
                val parentInsets =
                    Y1.L_2.a(app.layout.node.A)
                // Parent insets count as 0 when Y1.L_2.a returns null.
                val parentInsetStart = parentInsets?.b() ?: 0
                val parentInsetEnd = parentInsets?.c() ?: 0
                // Adjust top, start and end margins of the child view.
                if (layoutParms.topMargin != insetTop || layoutParms.leftMargin != statusBarInsetStart || layoutParms.rightMargin
                    != statusBarInsetEnd
                ) {
                    // The flag records that the margins changed, so the params are reassigned
                    // later, which requests a new layout.
                    shouldAnimate = true
                    layoutParms.topMargin = insetTop
                    layoutParms.leftMargin = statusBarInsetStart
                    layoutParms.rightMargin = statusBarInsetEnd
                }
                // The background view is created only once, only when the top inset is positive,
                // and starts GONE. Its height equals the top margin, and index -1 appends it after
                // the existing children of the parent.
                if (insetTop > 0 && app.layout.node.C == null) {
                    app.layout.node.C = View(v1)
                    app.layout.node.C.visibility = View.GONE
                    val statusBarBackgroundParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            layoutParms.topMargin,
                            Gravity.TOP or Gravity.LEFT
                        )
                    statusBarBackgroundParams.leftMargin = parentInsetStart
                    statusBarBackgroundParams.rightMargin = parentInsetEnd

                    app.layout.node.A.addView(
                        app.layout.node.C, -1, statusBarBackgroundParams
                    )
                } else {
                    if (app.layout.node.C != null) {
                        val statusBarBackgroundLayoutParams =
                            app.layout.node.C.layoutParams as ViewGroup.MarginLayoutParams
                        // Params are reassigned only when a value differs, which avoids a relayout
                        // on every inset pass.
                        if (statusBarBackgroundLayoutParams.height != layoutParms.topMargin
                            || statusBarBackgroundLayoutParams.leftMargin != parentInsetStart || statusBarBackgroundLayoutParams.rightMargin != parentInsetEnd
                        ) {
                            statusBarBackgroundLayoutParams.height =
                                layoutParms.topMargin
                            statusBarBackgroundLayoutParams.leftMargin = parentInsetStart
                            statusBarBackgroundLayoutParams.rightMargin = parentInsetEnd
                            app.layout.node.C.layoutParams = statusBarBackgroundLayoutParams

                        }
                    }
                }
                // True whenever the background view exists, even if the current top inset is 0.
                needsTopInset = app.layout.node.C != null
                // The colour is chosen only while the view is not visible, from the
                // light-status-bar flag of its window.
                if (needsTopInset && app.layout.node.C.visibility != View.VISIBLE) {
                    app.layout.node.C.setBackgroundColor(if ((app.layout.node.C.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) ContextCompat.getColor(
                        v1, 2131099654) else
                        ContextCompat.getColor(v1, 2131099653))
                }
                if (!app.layout.node.H && needsTopInset) {
                    statusBarInsetTop = 0
                }
            } else if (layoutParms.topMargin != 0) {
                layoutParms.topMargin = 0
                shouldAnimate = true
            }
            if (shouldAnimate) {
                v0.v.layoutParams = layoutParms
            }
        }
        // When the child is null, not shown, or has no margin params, needsTopInset stays false
        // and the background view is hidden.
        if (app.layout.node.C != null) {
            app.layout.node.C.visibility = if (needsTopInset) View.VISIBLE else View.GONE
        }
        // For example, an incoming top of 63 with the background present and H false returns
        // q_.f(left, 0, right, bottom). If nothing changed, the same insets object is returned.
        if (drawingRect != statusBarInsetTop) {
            val q_ =
                q_.f(q_.b(), statusBarInsetTop, q_.c(),
                    q_.a()
                )
            return q_
        } else {
            return q_
        }
    }

    /**
     * Success, cancellation and a tag 1 failure all count the latch down, so a thread waiting on
     * it is released whatever the outcome.
     */
    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun l(): Int {
        return when (tag) {
            else -> {
                val b = target as K_2
                b.o - b.D()

            }

        }
    }

    override fun n(i: Int): View {
        return when (tag) {
            else -> {
                (target as K_2).u(i)

            }

        }
    }

    /**
     * Includes the decoration rect and the margin. For example, top 100, decoration top 8 and
     * margin 4 give 88.
     */
    override fun b(view: View): Int {
        val layoutParams = view.layoutParams as L_2
        return view.top - (view.layoutParams as L_2).b.top - layoutParams.topMargin
    }

    /**
     * For example, bottom 300, decoration bottom 8 and margin 4 give 312.
     */
    override fun o(view: View): Int {
        val layoutParams = view.layoutParams as L_2
        return view.bottom + (view.layoutParams as L_2).b.bottom + layoutParams.bottomMargin
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Does nothing when target is null. Otherwise it uses the view's window token to find the
     * keyboard to hide.
     */
    fun hideKeyboard() {
        (target as View?)?.let { view ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Cerramos el teclado
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onFailure(e: Exception) {
        when (tag) {
            1 -> (target as CountDownLatch).countDown()
            else -> {
                // Every tag other than 1 logs and reports the failure, then hands the awaiting
                // coroutine false rather than the exception.
                Log.e("SdkInitManager", "Force update check failed", e)
                SdkInitManager.reportFailure(InitStep.FORCE_UPDATE_CHECK, e)
                // Continuamos de todos modos
                (target as CancellableContinuation<Boolean>).resumeWith(Result.success(false))
            }
        }
    }

    /**
     * A plain file that occupies the directory name is deleted first. The results of delete and
     * mkdirs are not checked.
     */
    fun getNetworkCacheDir(): File {
        val dir = File((target as n_2).a.cacheDir, "lottie_network_cache")
        if (dir.isFile) dir.delete()
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Both addNode and removeNode call P0.a_2.b with a message when k_.H() is false, before
     * touching the set.
     */
    fun addNode(k_: S0.K_2) {
        if (!k_.H()) {
            P0.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as H0_2).add(k_)
    }

    fun removeNode(k_: S0.K_2): Boolean {
        if (!k_.H()) {
            P0.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return when (tag) {
            else -> {
                (target as H0_2).remove(k_)
            }

        }
    }

    override fun a(): Any {
        val authResult = (target as t6.f_2).a()
        return o6.b_2(authResult as o6.f_2)
    }

    fun onPerformAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun c(): Int {
        return when (tag){
            else -> {
                (target as K_2).G()
            }
        }
    }

    /**
     * Returns the value previously stored for the key, or null when the key is new. Replacing a
     * value keeps the key's original insertion position.
     */
    fun putElement(key: String, element: C_2): m? {
        return (target as LinkedHashMap<String, Any?>).put(key, element) as m?
    }

    fun onSessionEvent(i: Int, g_: Z1.g_2?, s1: String?, bundle: Bundle?) {}

    /**
     * The map in target persists between calls and carries per-id state from one snapshot batch to
     * the next. The new map is sized to the number of entries in j_.b_5.
     */
    fun buildLayoutSnapshot(j_: Y.j_2, z_: T0.z_2): b4.q_2 {
        val data = target as w.q_2
        val instance = w.q_2((j_.b_5 as List<*>).size)


        indents(j_, z_, data, instance)
        return b4.q_2(instance, j_)
    }

    /**
     * For each entry, the previous values come from the stored state. On the first sighting of an
     * id, the entry's own b and d are used and previousDown is false. Afterwards the id is stored
     * when currentSnapshot.e is true and removed otherwise, so the next batch sees the change.
     */
    private fun indents(
        j_: Y.j_2,
        z_: T0.z_2,
        data: w.q_2,
        instance: w.q_2,
    ) {
        val snapshots = j_.b_5 as List<*>
        for (i in 0 until snapshots.size) {
            val currentSnapshot = snapshots[i] as v_2
            val id = currentSnapshot.a
            val prev = data.b(id) as M0.u_2?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (prev == null) {
                previousUptime = currentSnapshot.b
                previousPosition = currentSnapshot.d
                previousDown = false
            } else {
                previousUptime = prev.a
                previousDown = prev.c
                // The stored position is converted through z_.E before use, while a first-sighting
                // position is used as given.
                previousPosition = z_.E(prev.b)
            }
            instance.e(currentSnapshot.a, M0.t_2(
                currentSnapshot.a,
                currentSnapshot.b,
                currentSnapshot.d,
                currentSnapshot.e,
                currentSnapshot.f,
                previousUptime,
                previousPosition,
                previousDown,
                currentSnapshot.g,
                currentSnapshot.i,
                currentSnapshot.j,
                currentSnapshot.k
            ))

            if(currentSnapshot.e){
                data.e(id, M0.u_2(currentSnapshot.b, currentSnapshot.c, currentSnapshot.e))
            }else{
                data.f(id)
            }
        }
    }

    fun focusAndShowKeyboard() {
        (target as View?)?.let { view ->
            // 1. Determinar qué vista realmente tiene el foco actual
            val viewWithFocus =
                if (view.isInEditMode || view.onCheckIsTextEditor()) {
                    // The result of requestFocus is not checked, so the view itself is used even
                    // if it did not take focus.
                    view.apply { requestFocus() }
                } else {
                    // Buscamos la vista con foco desde la raíz
                    view.rootView.findFocus()
                }

            // 2. Si no se encontró foco válido, usar la raíz de contenido como fallback
            val finalViewToShow = viewWithFocus ?: view.rootView.findViewById<View>(android.R.id.content)

            // 3. Validar estados críticos antes de operar la UI
            if (finalViewToShow?.hasWindowFocus() == true) {
                // Runs only when the chosen view's window has focus. Posting defers W5.l to the
                // view's message queue.
                finalViewToShow.post(
                    W5.l(finalViewToShow, 1)
                )
            }
        }
    }

    fun parseSettings(jsonObject: JSONObject): T6.a_2 {
        return when(tag){
            else->{
                // getInt throws a JSONException when settings_version is missing or not numeric.
                val settingsVersion = jsonObject.getInt("settings_version")
                // Only version 3 uses I6.c_2. Any other version is logged and handled by
                // r7.b_2(13).
                val spiSettingsJsonTransform: T6.b_2 = if (settingsVersion != 3) {
                    Log.e(
                        "FirebaseCrashlytics",
                        ("Could not determine SettingsJsonTransform for settings version " + settingsVersion
                                + ". Using default settings values."), null
                    )
                    r7.b_2(13)
                } else {
                    I6.c_2()
                }
                spiSettingsJsonTransform.e(target as r7.b_2, jsonObject)
            }
        }
    }

    /**
     * Only tag 14 prints the wrapped set. Every other tag uses the default object text.
     */
    override fun toString(): String {
        return when (tag) {
            14 -> (target as H0_2).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun buildCacheFileName(s1: String, b_: FileExtension, z1: Boolean): String {
            // Removes every run of non-word characters. For example, "a/b-c" becomes "abc", so the
            // name would be "lottie_cache_abc" followed by the suffix.
            val sanitizedUrl = s1.replace("\\W+".toRegex(), "")
            val extension = b_.a
            // When z1 is true, ".temp" is placed before the extension, marking the file as
            // temporary.
            val name = if (z1) ".temp$extension" else extension
            return "lottie_cache_$sanitizedUrl$name"
        }
    }

}
