/*
 * Provides a shared toolbox: the abstract members declare callbacks for dragging and capturing
 * child views, and the companion holds process-wide mutable settings plus unrelated static
 * helpers. The settings are plain static fields; the short-named properties read and write those
 * same fields, so a write through either name shows up in both. The analytics helpers share one
 * lazily created FirebaseAnalytics instance held in a companion field. Selection, layout and
 * corner-radius helpers pass two 32-bit values packed into one Long, with the first value in the
 * high half and the second in the low half. The certificate-provider helpers block until a bound
 * service connects, so they must run off the main thread.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import adapter.AdErrors
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.security.KeyChainException
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect
import platform.AndroidCompositionLocals_androidKt
import appres.AppResources
import autofill.ContentType
import autofill.ContentTypeSet
import billing.BillingConfig
import callbacks.IndexedCallback
import certapi.CertificateProvider
import certapi.ProviderService
import certprovider.ProviderConnection
import certprovider.QueueServiceConnection
import collection.ObjectList
import com.example.vpn.core.ads.taichai.CurrencyRate
import com.google.android.gms.ads.AdError
import com.google.firebase.analytics.FirebaseAnalytics
import common.Helpers
import components.Component
import components.ComponentNode
import components.DependencyCycleException
import components.ProvidedKey
import constraints.ConstraintSetState
import constraints.LayoutMeasurePolicy
import constraints.LayoutScope
import constraints.LayoutState
import constraints.Measurer
import encoding.Decoder
import encoding.Encoder
import filtering.FilterCollector
import fling.EdgeEffectApi31
import fling.FlingConstants
import fling.MethodReference
import fontsupport.FontConfig
import fontsupport.FontLoader
import fontsupport.GeneratedId
import fontsupport.SignatureReaderApi28
import injection.ComponentHolder
import injection.ComponentSupplier
import injection.supply
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import keys.KeyHelpers
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import laziness.InitMode
import laziness.Lazies
import laziness.UnexpectedBranchException
import layout.ContentScales
import layout.Measurable
import lines.LineProvider
import listview.ObjectListView
import material.Texts
import mathutil.MathUtils
import metrics.Density
import node.NodeCoordinator
import node.NodeLookup
import node.NodeSetters
import node.RootNode
import nodes.TargetNode
import provider.FontRequest
import reflection.ClassReference
import reflection.FunctionChecks
import reflection.Reflection
import resources.Painters
import restarts.StyledTextRestart
import row.Arrangements
import row.RowPolicies
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableValue
import runtime.Updater
import runtime.*
import components.*
import constraints.*
import layout.parentData
import reflection.simpleName
import styling.*
import text.accent
import screen.SizeClass
import selection.AnchorFallback
import selection.CrossStatus
import selection.Selection
import selection.SelectionAdjustment
import selection.SelectionAnchor
import selectionlayout.SelectionLayout
import serialerrors.SerialErrors
import serialization.PolymorphicBase
import serialization.Strategy
import shared.SelectableInfo
import signatures.SignatureReader
import style.TextAlign
import styling.SpanStyle
import styling.StyledString
import styling.TextBuilder
import styling.TextLayout
import styling.TextStyle
import targets.Separator
import targets.Target
import targets.TargetList
import text.FontFamily
import text.FontWeight
import theme.AppColors
import theme.ThemeLocals
import titlebar.AppTitleRestart
import traversal.TraversalLambda
import traversal.TraverseKeys
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import ui.Modifier
import units.TextUnits
import com.example.vpn.R

/**
 * Subclasses supply the drag and capture callbacks; the open members return null, 0 or do nothing
 * unless overridden.
 */
abstract class c_2 {

    open fun getSubtitle(): String? = null

    open fun getIconUrl(): String? = null
    abstract fun onViewMoved(view: View, x: Int, y: Int)
    abstract fun onStateChanged(state: Int)
    abstract fun clampVertical(child: View, top: Int): Int
    abstract fun clampHorizontal(child: View, left: Int): Int
    /**
     * The default of 0 applies to every view unless a subclass overrides it.
     */
    open fun getScrollRange(view: View): Int = 0
    /**
     * Like getScrollRange, this returns 0 unless overridden.
     */
    open fun getMaxDragDistance(): Int = 0
    abstract fun isExpanded(): Boolean
    abstract fun onCollapse()
    abstract fun isAnimating(): Boolean
    abstract fun canCaptureView(child: View, pointerId: Int): Boolean
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun onDragStart()
    abstract fun setDraggable(draggable: Boolean)
    abstract fun setEdgeTracking(b: Boolean)
    /**
     * A no-op by default, so subclasses override it only when they need to react to a capture.
     */
    open fun onViewCaptured(view: View, pointerId: Int) {}

    /**
     * Every field here is a mutable static that all callers in the process share. Nothing guards
     * access from more than one thread, so writers and readers see whatever value was stored last.
     */
    companion object {
        @JvmField var startupPriority: Int = 1
        @JvmField var layoutMode = 1
        @JvmField var columnCount = 1
        @JvmField var sampleRate = 0.1
        @JvmField var scaleFactor = 0.5
        @JvmField var spanCount = 1
        const val defaultState = 0
        @JvmField var initialized: Boolean = false
        @JvmField var adsEnabled: Boolean = true
        @JvmField var retryDelaySeconds: Long = 5L
        @JvmField var maxRetries: Int = 2
        @JvmField var selectedIndex: Int = 0
        @JvmField var gridColumns: Int = 3
        @JvmField var gridRows: Int = 3
        @JvmField var primaryColorHex: String = "#5072F1"
        @JvmField var backgroundColorHex: String = "#FFFFFF"
        @JvmField var useCache: Boolean = true
        @JvmField var cacheTimeoutSeconds: Long = 60L
        @JvmField var billingEnabled: Boolean = true
        @JvmField var loggingEnabled: Boolean = true
        @JvmField var nativeAdsEnabled: Boolean = true
        @JvmField var bannerAdUnitId: String = "ca-app-pub-3940256099942544/1033173712"
        /**
         * The short property o reads and writes this field.
         */
        @JvmField var interstitialAdUnitId: String = "ca-app-pub-0000000000000000/0000000001"
        /**
         * Both short properties p and q are backed by this one field, so assigning through either
         * changes the value seen through the other.
         */
        @JvmField var rewardedAdUnitId: String =  "ca-app-pub-0000000000000000/0000000002"
        @JvmField var pageSize: Int = 10
        @JvmField var maxConcurrentRequests: Int = 2
        @JvmField var refreshIntervalSeconds: Int = 60
        @JvmField var maxSlots = 6
        @JvmField var timeoutSeconds: Int = 60
        @JvmField var autoRefresh: Boolean = true
        @JvmField var currentPage: Int = 0
        @JvmField var maxAttempts: Int = 2
        @JvmField var timeoutMillis: Int = 30000
        @JvmField var currencyRate: CurrencyRate? = null
        /**
         * Equals 100 × 1024 × 1024 = 104,857,600 bytes. The short property d reads and writes this
         * field.
         */
        @JvmField var maxMemoryCacheBytes: Long = 100L * 1024L * 1024L // 100 MB
        /**
         * Equals 250 × 1024 × 1024 = 262,144,000 bytes. The short property e reads and writes this
         * field.
         */
        @JvmField var maxDiskCacheBytes: Long = 250L * 1024L * 1024L // 250 MB
        /**
         * Holds the two-character JSON text of an empty array and is read through the short
         * property z.
         */
        @JvmField var emptyJsonArray: String = "[]"
        /**
         * Starts as null. logEvent and logScreenView fill it on their first successful use, and
         * later calls reuse the same instance. It can also be set from outside through the short
         * property M.
         */
        @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
        @JvmField var debugMode: Boolean = false

        // The short names callers read for the fields above (evidence: what the callers do with them).
        /** Daily data allowance in bytes (SdkInitManager saves it as DAILY_ALLOWANCE_BYTES). */
        @JvmStatic var d: Long
            get() = maxMemoryCacheBytes
            set(value) { maxMemoryCacheBytes = value }
        /** Data added in bytes (saved as DATA_TO_ADD_BYTES; MainActivity adds it to the remaining data). */
        @JvmStatic var e: Long
            get() = maxDiskCacheBytes
            set(value) { maxDiskCacheBytes = value }
        /** Native ad colour (populateNativeAdView's color). */
        @JvmStatic var h: String
            get() = primaryColorHex
            set(value) { primaryColorHex = value }
        /** Native ad call-to-action text colour (populateNativeAdView's textColor). */
        @JvmStatic var i: String
            get() = backgroundColorHex
            set(value) { backgroundColorHex = value }
        /** Interstitial ad unit (showAndLoadInterstitial's adUnitId). */
        @JvmStatic var o: String
            get() = interstitialAdUnitId
            set(value) { interstitialAdUnitId = value }
        /** Rewarded ad unit (RewardedAd.load in MainActivity). */
        @JvmStatic var p: String
            get() = rewardedAdUnitId
            set(value) { rewardedAdUnitId = value }
        /** Rewarded ad unit (RewardedAd.load in RewardedAdManager). */
        @JvmStatic var q: String
            get() = rewardedAdUnitId
            set(value) { rewardedAdUnitId = value }
        /** Server list JSON handed to ServerUtils.loadServers when none is stored. */
        @JvmStatic var z: String
            get() = emptyJsonArray
            set(value) { emptyJsonArray = value }
        /** connection_analytics_duration (VpnTimers reads it with default 5). */
        @JvmStatic var B_3: Long
            get() = retryDelaySeconds
            set(value) { retryDelaySeconds = value }
        /** connection_analytics_total_duration (VpnTimers reads it with default 60). */
        @JvmStatic var C: Long
            get() = cacheTimeoutSeconds
            set(value) { cacheTimeoutSeconds = value }
        /** The analytics instance; SdkInitManager makes it once. */
        @JvmStatic var M: FirebaseAnalytics?
            get() = firebaseAnalytics
            set(value) { firebaseAnalytics = value }

        // Remote-config-style values no field above holds, at the defaults of the free (non-premium) path.
        /** Minutes one rewarded ad adds (MainActivity: b_5 * 60000; "(+b_5 min)"). */
        @JvmField var b_5: Int = 30
        /** Minutes of the first-time reward (HomeScreenAction: addTime(c * 60000)). */
        @JvmField var c: Int = 30
        /** Interstitial when the VPN disconnects (ActionLambda). */
        @JvmField var f: Boolean = true
        /** First-reward dialog after the first-time reward (HomeScreenAction). */
        @JvmField var g: Boolean = true
        /** Paywall screen variant 1..6 (other values: screen 5). */
        @JvmField var j: Int = 5
        /**
         * Start flow 1..3: 1 is the first flow (SplashViewModel's "here for 1st flow": splash
         * interstitial, then paywall after intro), 2 and 3 go through language and onboarding, 3
         * with the interstitial at the splash/intro exit.
         */
        @JvmField var u: Int = 1
        /** Time top-up check for free users with little time left (HomeScreenAction). */
        @JvmField var k: Boolean = true
        /** Ad offer dialog for free users (HomeScreenKt). */
        @JvmField var n: Boolean = true
        /** Connected palette: 0 primary, else tertiary (HomeScreenKt, ConnectionCardContent). */
        @JvmField var r: Int = 0
        /** Second button colour: 0 primary, else secondary (ActionCardContent). */
        @JvmField var s: Int = 0
        /** Disconnected label variant (HomeScreenKt, ConnectionCardContent). */
        @JvmField var t: Int = 0
        /** Native ad layout variants 0..3 (0: no ad; 1 and 3: rounded 0.5). w: lists, x: settings and tunnel titles, y: home sections. */
        @JvmField var w: Int = 1
        @JvmField var x: Int = 1
        /**
         * Unlike x, this defaults to 0.
         */
        @JvmField var y: Int = 0
        /** show_connection_analytics (SplashViewModel saves it). */
        @JvmField var A: Boolean = true
        /** vpn_notification_design (VpnTimers reads it with default 1). */
        @JvmField var D: Int = 1
        /** App-open ad when the app comes back to the foreground (AppOpenAdManager.onStart). */
        @JvmField var G: Boolean = true
        /** Language screen native ad: 1 or 2 (LanguageComposablesKt, SplashViewModel preload). */
        @JvmField var H_3: Int = 1
        /** Home native ad: 1 or 2 (HomeScreenComponents; 2: preloaded at splash and onboarding). */
        @JvmField var I: Int = 1

        // The short names callers use for the members below.
        @JvmStatic fun F(context: Context, eventName: String?) = logEvent(context, eventName)
        /**
         * This function shares the name G with the Boolean field G above. Kotlin tells them apart
         * by call syntax, so G(message) logs and a bare G reads the flag.
         */
        @JvmStatic fun G(message: String) = logBilling(message)
        @JvmStatic fun H(context: Context, screenName: String) = logScreenView(context, screenName)
        /**
         * This is the MutableValue overload. The M_state overload below forwards here after a
         * cast.
         */
        @JvmStatic fun M(scope: LayoutScope, remeasureRequesterState: MutableValue, measurer: Measurer, composer: Composer) =
            rememberRemeasureLayout(scope, remeasureRequesterState, measurer, composer)
        /**
         * The cast to MutableValue throws ClassCastException at runtime if the given state object
         * doesn't also implement MutableValue.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic @JvmName("M_state") fun M(scope: LayoutScope, remeasureRequesterState: androidx.compose.runtime.MutableState<Any?>, measurer: Measurer, composer: Composer) =
            rememberRemeasureLayout(scope, remeasureRequesterState as MutableValue, measurer, composer)
        /**
         * This overload passes the raw bitmasks through unchanged. In defaults, bit 4 marks
         * fontSize, 8 fontFamily, 0x10 fontWeight, 0x20 color and 0x40 textAlign as unset. The
         * source-form overload always sets bit 4, so text drawn through it always gets the 20 sp
         * default size. For example, a null fontFamily with the other arguments given yields
         * defaults = 4 | 8 = 12.
         */
        @JvmStatic fun b(
            changed: Int, defaults: Int, fontSize: Long, color: Long, composer: Composer, fontFamily: FontFamily?,
            fontWeight: FontWeight?, text: String, textAlign: TextAlign?, modifier: Modifier
        ) = styledText(changed, defaults, fontSize, color, composer, fontFamily, fontWeight, text, textAlign, modifier)
        /** [b] in source form: an unset argument takes styledText's default. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun b(
            text: String, modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
            fontFamily: FontFamily? = null, fontWeight: FontWeight? = null, textAlign: TextAlign? = null
        ) = styledText(
            0, 4 or (if (fontFamily == null) 8 else 0) or (if (fontWeight == null) 0x10 else 0) or
                    (if (color == androidx.compose.ui.graphics.Color.Unspecified) 0x20 else 0) or (if (textAlign == null) 0x40 else 0),
            0L, color.value.toLong(), androidx.compose.runtime.currentComposer, fontFamily, fontWeight, text, textAlign, modifier
        )
        /**
         * Returns whatever findComponentOfType yields. That can be an exception when the holder is
         * neither of the two accepted kinds.
         */
        @JvmStatic fun u(holder: Any, componentType: Class<*>): Any? = findComponentOfType(holder, componentType)
        @JvmStatic fun v() = defaultModifier()
        /**
         * A null context returns null without running the provider lookup.
         */
        @JvmStatic fun p(context: Context?): FontConfig? = context?.let { createEmojiFontRequest(it) }

        /**
         * Nothing is logged when the name is null, empty or only whitespace. The bundle uses the
         * event name as both key and value. The shared instance is created on first use from the
         * application context, so a short-lived Activity context is never retained. Any exception
         * from creating the instance or logging is caught and written to the error log, so callers
         * never see it.
         */
        @JvmStatic
        fun logEvent(context: Context, eventName: String?) {
            if (!eventName.isNullOrBlank()) {
                try {
                    val bundle = Bundle()
                    bundle.putString(eventName, eventName)
                    // Both this method and logScreenView check and fill the same field, so
                    // whichever runs first creates the instance for both.
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
                        Log.i("EVENTS_LOGGING_TAG", "FirebaseAnalytics initialized")
                    }
                    val analytics = firebaseAnalytics
                    analytics?.logEvent(eventName, bundle)
                    Log.i("EVENTS_LOGGING_TAG", "Event logged: $eventName")
                } catch (e: Exception) {
                    Log.e("EVENTS_LOGGING_TAG", "Error logging event: $eventName", e)
                }
            }
        }

        /**
         * Messages are dropped unless BillingConfig.debugEnabled is true at call time, and they go
         * out at debug level under one fixed tag.
         */
        @JvmStatic
        fun logBilling(message: String) {
            if (BillingConfig.debugEnabled) {
                Log.d("FunSolBillingHelper", message)
            }
        }

        /**
         * Sends the standard screen_view event with the name under the screen_name key. Unlike
         * logEvent, a failure here is swallowed without any log line. A blank name logs nothing.
         */
        @JvmStatic
        fun logScreenView(context: Context, screenName: String) {
            if (!screenName.isBlank()) {
                try {
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
                        Log.i("EVENTS_LOGGING_TAG", "FirebaseAnalytics initialized")
                    }
                    val bundle = Bundle()
                    bundle.putString("screen_name", screenName)
                    val analytics = firebaseAnalytics
                    analytics?.logEvent("screen_view", bundle)
                    Log.i("EVENTS_LOGGING_TAG", "Screen name logged: $screenName")
                } catch (e: Exception) {
                    // Logging failures are ignored
                }
            }
        }

        /**
         * Estimates how far a fling at this velocity would travel and absorbs it into the edge
         * effect only if that distance fits within the current stretch. It returns the velocity it
         * consumed: the full velocity on the absorb path, 0 otherwise. The exp/ln pair works out
         * to base × (scaledVelocity / base)^(decelerationRate / decelerationDivisor), which is a
         * power curve in the velocity.
         */
        @JvmStatic
        fun computeEdgeAbsorb(edgeEffect: EdgeEffect, velocity: Float, size: Float, screenDensity: Density): Float {
            val physicalCoefficient = (screenDensity.density * 386.0878f * 160.0f * 0.84f).toDouble()
            // The sign is dropped here, so flings in either direction get the same distance
            // estimate. A velocity of 0 makes ln return negative infinity and exp return 0, so the
            // distance becomes 0.
            val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
            val base = FlingConstants.friction * physicalCoefficient
            val log = ln(scaledVelocity / base)
            val flingDistance = (exp(FlingConstants.decelerationRate / FlingConstants.decelerationDivisor * log) * base).toFloat()
            // Below API 31 there is no stretch distance to read, so the threshold is 0 × size = 0.
            // Only a computed distance of 0 or less passes then.
            val sdk = Build.VERSION.SDK_INT
            // Absorb only when the fling would not travel past the current edge stretch
            if (flingDistance <= (if (sdk >= 31) EdgeEffectApi31.distance(edgeEffect) else 0.0f) * size) {
                val absorbVelocity = MathUtils.roundToInt(velocity)
                if (sdk >= 31) {
                    edgeEffect.onAbsorb(absorbVelocity)
                    return velocity
                }
                // Before API 31, an edge effect that is still running is left alone, but the
                // velocity is still reported as consumed.
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(absorbVelocity)
                }
                return velocity
            }
            return 0.0f
        }

        /**
         * Throws when the key is absent, maps to null, or holds something other than a Bundle,
         * because getBundle returns null in all three cases.
         */
        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle =
            bundle.getBundle(key) ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '${key}'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )

        /**
         * Decides where a dragged handle's anchor goes, given the previous selection anchor. The
         * current line and the fallback anchor are computed lazily, so each is only worked out on
         * the paths that read it. The method returns the previous anchor unchanged when the offset
         * hasn't moved. It takes the fallback when the anchor belongs to another selectable (id
         * other than 1) or the handle changed lines. Otherwise it follows the rules below.
         */
        @JvmStatic
        fun resolveHandleOffset(layout: SelectionLayout, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
            val endOffset = info.endOffset
            val startOffset = info.startOffset
            val isStartHandle = layout.isStartHandle
            val currentOffset = if (isStartHandle) startOffset else endOffset
            val textLayout = info.layout as TextLayout
            val previousOffset = info.previousOffset
            val mode = InitMode.NONE
            val currentLine = Lazies.create(mode, LineProvider(currentOffset, 1, info))
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val fallback = Lazies.create(mode, AnchorFallback(info, currentOffset, otherOffset, layout, currentLine))
            // An anchor whose selectableId isn't 1 goes straight to the fallback without the line
            // or word checks.
            if (1L != previous.selectableId) {
                return fallback.value as SelectionAnchor
            }
            if (currentOffset == previousOffset) {
                return previous
            }
            // The line is compared only after the equal-offset shortcut, because moving within the
            // same offset needs no layout lookup.
            val previousLine = textLayout.paragraphs.lineForOffset(previousOffset)
            if ((currentLine.value as Number).toInt() != previousLine) {
                return fallback.value as SelectionAnchor
            }
            val anchorOffset = previous.offset
            // The word range comes back packed, with the word's start offset in the high 32 bits
            // and its end offset in the low 32 bits.
            val wordRange = textLayout.wordBoundary(anchorOffset)
            val crossStatus = when {
                startOffset < endOffset -> CrossStatus.NOT_CROSSED
                startOffset > endOffset -> CrossStatus.CROSSED
                else -> CrossStatus.COLLAPSED
            }
            // The direction counts as reversed for the start handle of an uncrossed selection, or
            // the end handle of a crossed one. In that case, growing the selection means moving to
            // a lower offset.
            val reversed = isStartHandle xor (crossStatus == CrossStatus.CROSSED)
            // An earlier return already rules out equal offsets, so in practice this tests for no
            // previous offset (-1) or movement that grows the selection. Example: an end handle
            // with start 2 and end 10, previously at 8, is uncrossed and not reversed. Since 10 >
            // 8 counts as growing, a previous anchor at 8 inside the word 5..8 sits on the word
            // edge and takes the fallback.
            if (previousOffset == -1 || currentOffset != previousOffset &&
                (if (reversed) currentOffset < previousOffset else currentOffset > previousOffset)
            ) {
                // Snap to the word only when the previous anchor sat on a word edge
                if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xffffffffL).toInt()) {
                    return info.anchorForOffset(currentOffset)
                }
                return fallback.value as SelectionAnchor
            }
            // A handle moving back toward the other handle always anchors at its exact offset,
            // with no word snapping.
            return info.anchorForOffset(currentOffset)
        }

        // Converts the value as an unsigned 64-bit number
        @JvmStatic
        fun longToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()

        @JvmStatic
        fun longEquals(r: Long, ex: Long) = r == ex

        /**
         * Expands the handle's offset to the boundary that the adjustment computes, then picks one
         * end of that packed range. An uncrossed start handle and a crossed end handle take the
         * high half (the range start). The other two cases take the low half. Example: a boundary
         * of (4, 9) gives 4 for an uncrossed start handle and 9 for an uncrossed end handle.
         */
        @JvmStatic
        fun computeHandleOffset(info: SelectableInfo, handlesCrossed: Boolean, isStartHandle: Boolean, adjustment: SelectionAdjustment): SelectionAnchor {
            val range = adjustment.boundary(if (isStartHandle) info.startOffset else info.endOffset, info)
            val offset = if (handlesCrossed xor isStartHandle) range shr 32 else range and 0xffffffffL
            return info.anchorForOffset(offset.toInt())
        }

        /**
         * Both handles are resolved against the same selectable and the same crossed flag, so they
         * always pick opposite ends of their respective ranges. The flag is stored in the
         * resulting Selection as well.
         */
        @JvmStatic
        fun createSelectionHandles(layout: SelectionLayout, adjustment: SelectionAdjustment): Selection {
            val crossStatus = layout.crossStatus()
            // The cast throws ClassCastException when the layout's info isn't a SelectableInfo.
            val info = layout.info as SelectableInfo
            val handlesCrossed = crossStatus == CrossStatus.CROSSED
            return Selection(
                computeHandleOffset(info, handlesCrossed, true, adjustment),
                computeHandleOffset(info, handlesCrossed, false, adjustment),
                handlesCrossed
            )
        }

        /**
         * Keeps the selectable id from the given anchor but takes the offset from the argument,
         * and reads the text direction at that new offset from the layout.
         */
        @JvmStatic
        fun createItemRange(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
            val direction = (info.layout as TextLayout).directionAt(offset)
            val selectableId = anchor.selectableId
            return SelectionAnchor(direction, offset, selectableId)
        }

        /**
         * Must be called from composition with the same composer every time. The three groups it
         * opens are closed in reverse order before it returns, and the group keys must stay the
         * same across calls so the remembered slots line up. The ConstraintSetState is created
         * once per call site and then reused.
         */
        @JvmStatic
        fun rememberRemeasureLayout(
            scope: LayoutScope,
            remeasureRequesterState: MutableValue,
            measurer: Measurer,
            composer: Composer
        ): Pair<*, *> {
            composer.startReplaceableGroup(-441911751)
            composer.startReplaceableGroup(-3687241)
            var remembered = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (remembered === empty) {
                remembered = ConstraintSetState(scope)
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            val constraintSet = remembered as ConstraintSetState
            // Because the key is a constant, composer.changed reports a change only on the first
            // composition. After that, the pair is rebuilt only if the slot is empty.
            val key: Int = 257
            composer.startReplaceableGroup(-3686930)
            val keyChanged = composer.changed(key)
            var result = composer.rememberedValue()
            if (keyChanged || result === empty) {
                // The measure policy and the callback share the same constraint set and remeasure
                // state, so a request through one is seen by the other.
                result = LayoutMeasurePolicy(measurer, constraintSet, remeasureRequesterState) to
                        IndexedCallback(14, remeasureRequesterState, constraintSet)
                composer.updateRememberedValue(result)
            }
            composer.end(false)
            val pair = result as Pair<*, *>
            // Closes the outer group opened first; leaving it out would unbalance the composer's
            // group stack.
            composer.end(false)
            return pair
        }

        /**
         * Hands the data to an external certificate-provider app and returns its output. The
         * connection is closed whether processData succeeds or throws. If closing also fails, that
         * error is attached to the original as suppressed, so the first failure is the one the
         * caller sees. A RemoteException from anywhere inside the outer try, including the final
         * close, comes out as KeyChainException.
         */
        @JvmStatic
        @Throws(KeyChainException::class, InterruptedException::class)
        fun decryptViaExternalProvider(context: Context, packageName: String, data: ByteArray): ByteArray {
            try {
                val connection = bindCertificateService(context.applicationContext, packageName)
                val result: ByteArray
                try {
                    result = (connection.service as CertificateProvider).processData(data)
                } catch (e: Throwable) {
                    try {
                        connection.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                connection.close()
                return result
            } catch (e: RemoteException) {
                throw KeyChainException(e)
            }
        }

        /**
         * Binds to the provider service in the given package and blocks until the connection
         * callback puts the service into the one-slot queue. Service connection callbacks are
         * delivered on the main thread, so blocking that thread in take() would wait forever. That
         * is why the method refuses to run there.
         */
        @JvmStatic
        @Throws(KeyChainException::class, InterruptedException::class)
        fun bindCertificateService(context: Context, packageName: String): ProviderConnection {
            val looper = Looper.myLooper()
            if (looper != null && looper == context.mainLooper) {
                throw IllegalStateException("calling this from your main thread can lead to deadlock")
            }
            // Capacity 1 is enough because only the single service object from this binding is
            // expected.
            val queue = LinkedBlockingQueue<ProviderService>(1)
            val connection = QueueServiceConnection(queue)
            val intent = Intent("de.blinkt.openvpn.api.ExternalCertificateProvider")
            intent.setPackage(packageName)
            // A false return means the system found nothing to bind, and it is reported as
            // KeyChainException. take() waits with no timeout and throws InterruptedException if
            // the thread is interrupted while waiting.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                throw KeyChainException("could not bind to external authticator app: $packageName")
            }
            return ProviderConnection(context, connection, queue.take())
        }

        /**
         * The high half holds the x radius and the low half the y radius, both stored as float
         * bits. Equal radii print in the single-value form and anything else in the two-value
         * form. NaN never equals itself, so a NaN radius always takes the two-value branch.
         */
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + d_2.c0(Float.fromBits(xBits)) + ")"
            }
            return "CornerRadius.elliptical(" + d_2.c0(Float.fromBits(xBits)) + ", " + d_2.c0(Float.fromBits(yBits)) + ")"
        }

        /**
         * Returns the first problem found, or null when both IDs are present. TextUtils.isEmpty
         * counts both null and "" as missing. The ad unit ID is checked before the placement ID,
         * so when both are missing only the ad unit error, with code 101, is returned and logged.
         */
        @JvmStatic
        fun validateAdUnitIds(adUnitId: String?, placementId: String?): AdError? {
            val adapter = "c"
            return if (TextUtils.isEmpty(adUnitId)) {
                val error = AdErrors.create(101, "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.",)
                Log.e(adapter, error.toString())
                error

            } else if (TextUtils.isEmpty(placementId)) {
                val error = AdErrors.create(101, "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.",)
                Log.e(adapter, error.toString())
                error
            } else null // No errors, IDs are valid
        }

        /**
         * Runs the ID checks first and returns their error as is. Only with valid IDs does it
         * check the bid token, which yields code 103, logged at warning rather than error level.
         */
        @JvmStatic
        fun validateBiddingRequest(adUnitId: String?, placementId: String?, bidToken: String?): AdError? {
            var idError = validateAdUnitIds(adUnitId, placementId)
            if(idError != null) return idError

            // The request must carry a bidding signal
            if (TextUtils.isEmpty(bidToken)) {
                val error = AdErrors.create(103, "Missing or invalid Mintegral bidding signal in this ad request.")
                Log.w("c", error.toString())
                return (error)
            }

            return null
        }

        /**
         * Despite its name, this returns the FontWeight.accent value, and the short v() forwards
         * here.
         */
        @JvmStatic
        fun defaultModifier() = FontWeight.accent

        /**
         * The casts throw ClassCastException when the content type isn't a ContentTypeSet, or when
         * its values aren't a collection.
         */
        @JvmStatic
        fun toAndroidContentTypes(contentType: ContentType): Array<String> =
            ((contentType as ContentTypeSet).values as Collection<String>).toTypedArray()

        /**
         * Each call creates a new set holding just the one hint.
         */
        @JvmStatic
        fun wrapStringList(contentHint: String) = ContentTypeSet(setOf(contentHint))

        /**
         * Compose text function written in lowered form. Each parameter owns a 3-bit slot in
         * changed and dirty: modifier 0x6 (bits 1–2), text 0x30, fontSize 0x180, fontFamily 0xC00,
         * fontWeight 0x6000, color 0x30000 and textAlign 0x180000. Within a slot, the low bit
         * means unchanged and the next bit means changed. A slot the caller left at 0 is settled
         * here by asking the composer.
         */
        @JvmStatic
        fun styledText(
            changed: Int,
            defaults: Int,
            fontSize: Long,
            color: Long,
            composer: Composer,
            fontFamily: FontFamily?,
            fontWeight: FontWeight?,
            text: String,
            textAlign: TextAlign?,
            modifier: Modifier
        ) {
            composer.startRestartGroup(2035053057)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            var size = fontSize
            var textColor = color
            var weight = fontWeight
            var align = textAlign
            val family: FontFamily?
            val sizeDefault = defaults and 4
            // A defaulted size is marked with both bits (0x180). Its low bit, 128, still counts as
            // unchanged in the skip test below, so a default size never forces a recomposition by
            // itself.
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(fontSize)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // A defaulted family is never compared, because its real value is only resolved
                // inside the defaults block below. Color at 0x20 and alignment at 0x40 follow the
                // same rule.
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(fontFamily)) 2048 else 1024)
            }
            val weightDefault = defaults and 0x10
            if (weightDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(fontWeight)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedLong(color)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(textAlign)) 1048576 else 524288)
            }
            // The mask keeps the low bit of every slot plus bit 0. Composition can be skipped only
            // when every slot reads unchanged, giving 599186 (0x92492). Example: changed = 0 and
            // defaults = 4 with nothing differing gives dirty = 599442, and 599442 & 0x92493 =
            // 599186, so the call may skip.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.startDefaults()
                // On a recomposition where the stored defaults are still valid, the defaults are
                // not recomputed. The slots of parameters whose defaults read state are cleared so
                // they count as uncertain.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    family = fontFamily
                } else {
                    if (sizeDefault != 0) {
                        size = TextUnits.sp(20)
                    }
                    if ((defaults and 8) != 0) {
                        // The default family is built from the bundled font resource at the accent
                        // weight. Its slot is then cleared because the value was computed here
                        // rather than passed in.
                        family = Helpers.fontFamilyOf(android.support.v4.media.session.a_2.e(R.font.helvetica, FontWeight.accent, 12))
                        dirty = dirty and 0x1c00.inv()
                    } else {
                        family = fontFamily
                    }
                    if (weightDefault != 0) {
                        weight = FontWeight.accent
                    }
                    if ((defaults and 0x20) != 0) {
                        // The default color comes from the theme colors in the current
                        // composition, so changing the theme changes text drawn with a defaulted
                        // color.
                        textColor = (composer.consume(ThemeLocals.localColors) as AppColors).text.value.toLong()
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        align = TextAlign.Center
                        dirty = dirty and 0x380000.inv()
                    }
                }
                composer.endDefaults()
                // Line height is fixed at 1.2 em for every call, so callers cannot change it.
                val lineHeight = TextUnits.em(1.2)
                val shifted3 = dirty shl 3
                val shifted9 = dirty shl 9
                // The shifts move each 3-bit slot from this function's layout into the positions
                // that Texts.text expects for the matching parameter, so change information
                // carries through to it.
                Texts.text(
                    text, modifier, textColor, size, weight, family, 0L, null, align, lineHeight, 0, false, 0, 0, null, composer,
                    (dirty shr 3 and 0xe) or (shifted3 and 0x70) or (dirty shr 9 and 0x380) or (shifted3 and 0x1c00) or
                            (shifted3 and 0x70000) or (0x380000 and shifted9) or (shifted9 and 0x70000000),
                    6, 129424
                )
            } else {
                composer.skipToGroupEnd()
                family = fontFamily
            }
            // A non-null scope means this call can be restarted alone. The restart block captures
            // the resolved values together with the original changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StyledTextRestart(modifier, text, size, family, weight, textColor, align, changed, defaults)
            }
        }

        /**
         * Draws a row holding the title image and the title text. Spacing, image size and text
         * size each depend on the screen size class, read from the composition local three times.
         * Ordinals 0, 1 and 2–4 select 16/12/20 dp spacing, 115/100/150 image size and 28/24/32 sp
         * text. Any other ordinal throws.
         */
        @JvmStatic
        fun appTitle(modifier: Modifier, showPro: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(1492831607)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showPro)) 32 else 16)
            }
            // Composition can be skipped only when both the modifier and showPro slots read
            // unchanged: 2 | 16 = 18.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val screenSizeLocal = ThemeLocals.localScreenSize
                val spacing = when ((composer.consume(screenSizeLocal) as SizeClass).ordinal) {
                    0 -> 16
                    1 -> 12
                    2, 3, 4 -> 20
                    else -> throw UnexpectedBranchException(0)
                }.toFloat()
                val policy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                // While inserting, a new layout node is created from the factory. On recomposition
                // the existing node is reused, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, policy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs,
                // which avoids rewriting the node on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.setModifier)
                val imageSize = when ((composer.consume(screenSizeLocal) as SizeClass).ordinal) {
                    0 -> 115
                    1 -> 100
                    2, 3, 4 -> 150
                    else -> throw UnexpectedBranchException(0)
                }.toFloat()
                val imageModifier = androidx.compose.foundation.layout.c_2.l(EmptyModifier.instance, imageSize)
                d_2.a(Painters.painterResource(2131231536, 0, composer), "", imageModifier, null, ContentScales.defaultScale, 0.0f, null, composer, 24624, 104)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val title: StyledString
                // The highlighted " PRO" suffix is added only when showPro is true and the user
                // isn't premium. Each branch opens its own replace group with a distinct key, so
                // switching between them swaps the group content.
                if (showPro && !AppResources.isPremium(context)) {
                    composer.startReplaceGroup(-235416153)
                    val builder = TextBuilder()
                    builder.append(AppResources.stringResource(R.string.home_title, composer))
                    builder.pushStyle(
                        SpanStyle(
                            (composer.consume(ThemeLocals.localColors) as AppColors).highlight, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        )
                    )
                    builder.append(" PRO")
                    builder.pop()
                    title = builder.build()
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-235167657)
                    title = StyledString(AppResources.stringResource(R.string.home_title, composer))
                    composer.end(false)
                }
                val titleSize = when ((composer.consume(screenSizeLocal) as SizeClass).ordinal) {
                    0 -> TextUnits.sp(28)
                    1 -> TextUnits.sp(24)
                    2, 3, 4 -> TextUnits.sp(32)
                    else -> throw UnexpectedBranchException(0)
                }
                // Only the plain text of the built string is passed on; the title size and accent
                // weight come from the TextStyle built here.
                val titleText = title.text
                val weight = FontWeight.accent
                android.support.v4.media.session.a_2.c(
                    null, titleText, TextStyle(0L, titleSize, weight, null, 0L, null, 0, 0L, 16777209), 0, 0,
                    0L, composer, 0, 57
                )
                // Passing true closes the reusable node group opened by startReusableNode.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AppTitleRestart(modifier, showPro, changed)
            }
        }

        /**
         * Tests whether a root-space position falls inside the target's bounds, with both edges
         * inclusive. Detached nodes or coordinators always return false. The origin and position
         * hold float bits in each half, but the size holds plain ints. Example: origin (10, 20)
         * and size (100, 50) accept x from 10 to 110 and y from 20 to 70, so (110, 70) counts as
         * inside.
         */
        @JvmStatic
        fun isInsideNode(target: TargetNode, position: Long): Boolean {
            if (target.node.isAttached) {
                val coordinator = NodeLookup.requireLayoutNode(target).nodes.outer as NodeCoordinator
                if (coordinator.tail.isAttached) {
                    val origin = coordinator.localToRoot(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = target.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Links each measurable to the reference registered under its layout id in the state, and
         * to that reference's widget when one exists. A measurable with no layout id gets a new
         * GeneratedId, and one whose id matches no reference is left unlinked. An empty list does
         * nothing.
         */
        @JvmStatic
        fun bindMeasurables(state: LayoutState, measurables: List<*>) {
            val lastIndex = measurables.size - 1
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val measurable = measurables[index] as Measurable
                    var id = androidx.compose.ui.layout.a_2.a(measurable)
                    if (id == null) {
                        measurable.parentData()
                        id = GeneratedId()
                    }
                    val reference = state.reference(id)
                    if (reference != null) {
                        reference.measurable = measurable
                        val widget = reference.widget
                        if (widget != null) {
                            widget.companion = measurable
                        }
                    }
                    measurable.parentData()
                    if (next > lastIndex) {
                        return
                    }
                    index = next
                }
            }
        }

        /**
         * Walks the descendants of the root and gathers their targets and filters into the
         * collector. It then builds the result by skipping leading separators, collapsing runs of
         * separators, dropping items that any filter rejects, and removing a trailing separator.
         * Example: [S, A, S, S, B, S] becomes [A, S, B]. A rejected item never becomes previous,
         * so in [A, S, X, S, B] with X rejected the second S still collapses, giving [A, S, B].
         */
        @JvmStatic
        fun collectTargets(root: RootNode): TargetList {
            val collector = FilterCollector()
            val addFilter = MethodReference(
                1, collector, FilterCollector::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 3
            )
            val visitor = TraversalLambda(collector, 0)
            val traversal = TraversalLambda(1, visitor, addFilter)
            NodeLookup.traverseDescendants(root, TraverseKeys.key, traversal)
            val result = ObjectList()
            val items = collector.items
            val content = items.content
            val count = items.size
            val separator = Separator.instance
            var isFirst = true
            var previous: Target? = null
            for (index in 0 until count) {
                val item = content[index] as Target
                // Leading separators are skipped
                if (isFirst && item === separator) {
                    continue
                }
                // Consecutive separators collapse into one
                var accepted = item !== separator || previous !== separator
                // Separators skip the filters, which apply only to real items. One rejecting
                // filter is enough to drop an item.
                if (accepted && item !== separator) {
                    val filters = collector.filters
                    val filterContent = filters.content
                    val filterCount = filters.size
                    for (filterIndex in 0 until filterCount) {
                        @Suppress("UNCHECKED_CAST")
                        if (!(filterContent[filterIndex] as (Any?) -> Boolean).invoke(item)) {
                            accepted = false
                            break
                        }
                    }
                }
                if (accepted) {
                    result.add(item)
                    previous = item
                }
                isFirst = false
            }
            // A trailing separator is dropped
            val last = if (!result.isEmpty()) result.content[result.size - 1] else null
            if (last === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and stored on the result, so later reads reuse the
            // same wrapper.
            var view = result.listView
            if (view == null) {
                view = ObjectListView(result)
                result.listView = view
            }
            return TargetList(view)
        }

        /**
         * The 0.5 is added to the dp value before conversion, and toInt then truncates the pixel
         * result. Example: 10 dp at density 2.0 gives 10.5 × 2 = 21 px. Null resources give 0.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val resources = context.resources ?: return 0
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp + 0.5f, resources.displayMetrics).toInt()
        }

        /**
         * Finds a content provider for the emoji font action and builds a font config from it.
         * Only the first provider whose app carries FLAG_SYSTEM is used. If there is none, or its
         * package can't be found when reading signatures, the result is null. The package's
         * signatures are turned into byte arrays and passed as a single certificate set in the
         * request.
         */
        @JvmStatic
        fun createEmojiFontRequest(context: Context): FontConfig? {
            // API 28 and later get their own signature reader class; older versions use the base
            // reader.
            val reader: SignatureReader = if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28(29) else SignatureReader(29)
            val packageManager = context.packageManager
            // Fails at once when the context has no package manager, before any intent query is
            // made.
            Helpers.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Only a provider from a system app is accepted
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val request: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = reader.signatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is logged at the highest severity but not rethrown; the
                    // method then returns null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (request != null) FontConfig(FontLoader(context, request)) else null
        }

        /**
         * Walks supplier chains until it reaches a holder. Each supplier is asked for its object
         * and the lookup repeats on that object, so nested suppliers are unwrapped in order.
         * Class.cast throws ClassCastException when the holder isn't an instance of the requested
         * type. Any other kind of object throws IllegalStateException naming its class.
         */
        @JvmStatic
        fun findComponentOfType(holder: Any, componentType: Class<*>): Any? =
            when (holder) {
                is ComponentHolder -> componentType.cast(holder)
                is ComponentSupplier -> findComponentOfType(holder.supply(), componentType)
                else -> throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement " +
                        "${ComponentHolder::class.java} or ${ComponentSupplier::class.java}")
            }

        /**
         * Looks up the deserializer by base class and then by serial class name. If that fails, it
         * calls the base class's default provider with the name, but only when that provider is a
         * one-argument function. The name may be null, and a null name can still reach the default
         * provider.
         */
        @JvmStatic
        fun findPolymorphicDeserializer(serializer: PolymorphicBase, decoder: Decoder, className: String?): Strategy {
            val module = decoder.module()
            val baseClass = serializer.baseClass
            val named = (module.namedSerializers as Map<*, *>)[baseClass] as Map<*, *>?
            var strategy = named?.get(className) as Strategy?
            if (strategy == null) {
                val provider = (module.defaultDeserializers as Map<*, *>)[baseClass]
                @Suppress("UNCHECKED_CAST")
                val function = if (FunctionChecks.isFunctionOfArity(1, provider)) provider as (Any?) -> Any? else null
                strategy = function?.invoke(className) as Strategy?
            }
            if (strategy == null) {
                // The helper is expected to throw. The NullPointerException after it covers the
                // case where it returns, so a null strategy never escapes.
                SerialErrors.throwSubtypeNotRegistered(className, baseClass)
                throw NullPointerException()
            }
            return strategy
        }

        /**
         * Looks up a serializer only when the value is an instance of the base class. It tries the
         * registered one for the value's exact runtime class first, then the base class's
         * one-argument default provider called with the value. Values outside the base class skip
         * both lookups and go straight to the error, which names the runtime class by its simple
         * name or, failing that, its full string form.
         */
        @JvmStatic
        fun findPolymorphicSerializer(serializer: PolymorphicBase, encoder: Encoder, value: Any): Strategy {
            val module = encoder.module()
            val baseClass = serializer.baseClass
            val base = baseClass as ClassReference
            var strategy: Strategy? = null
            if (base.isInstance(value)) {
                val registered = (module.polySerializers as Map<*, *>)[base] as Map<*, *>?
                strategy = registered?.get(Reflection.kotlinClass(value.javaClass)) as Strategy?
                if (strategy == null) {
                    val provider = (module.defaultSerializers as Map<*, *>)[base]
                    @Suppress("UNCHECKED_CAST")
                    val function = if (FunctionChecks.isFunctionOfArity(1, provider)) provider as (Any?) -> Any? else null
                    strategy = function?.invoke(value) as Strategy?
                }
            }
            if (strategy == null) {
                val subClass = Reflection.kotlinClass(value.javaClass)
                val name = subClass.simpleName()
                SerialErrors.throwSubtypeNotRegistered(name ?: subClass.toString(), baseClass)
                throw NullPointerException()
            }
            return strategy
        }

        /**
         * Builds a graph of what each component provides and requires, then peels off nodes that
         * nothing depends on (Kahn's algorithm). It returns normally when every component is
         * visited, and otherwise throws listing the components still caught in a cycle. It only
         * checks the order; the list itself isn't reordered.
         */
        @JvmStatic
        fun sortByDependency(components: ArrayList<*>) {
            val graph = HashMap<ProvidedKey, MutableSet<ComponentNode>>(components.size)
            var visitedCount = 0

            // Populate the "provides" side of the graph
            for (item in components) {
                val component = item as Component
                val node = ComponentNode(component)
                for (provided in component.providedInterfaces) {
                    // Instantiation 0 marks a single provider. Its key is flagged as not a set, so
                    // a second provider of the same interface throws. Set-type providers may
                    // repeat and all share one key.
                    val isSingle = component.instantiation == 0
                    val key = ProvidedKey(provided, !isSingle)
                    if (!graph.containsKey(key)) {
                        graph[key] = HashSet()
                    }
                    val set = graph[key]!!
                    // A single (non-set) provider may only be provided once
                    if (set.isNotEmpty() && isSingle) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    set.add(node)
                }
            }

            // Populate the "requires" side of the graph in a second iteration, allowing components to be
            // in any order.
            for (nodes in graph.values) {
                for (node in nodes) {
                    for (requirement in node.component.dependencies) {
                        // Only requirements with injection 0 become edges. A requirement whose
                        // type is 2 looks up the set key, and anything else looks up the single
                        // key. A requirement that no component provides is skipped rather than
                        // reported.
                        if (requirement.injection == 0) {
                            val providers = graph[ProvidedKey(requirement.anInterface, requirement.type == 2)] ?: continue
                            for (provider in providers) {
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }

            // Actually perform the topological sort of the components.
            val allNodes = HashSet<ComponentNode>()
            // A component that provides several interfaces sits in several sets, and this HashSet
            // makes it count as one node.
            for (nodes in graph.values) {
                allNodes.addAll(nodes)
            }
            val rootNodes = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    rootNodes.add(node)
                }
            }

            // Removing a node releases its dependencies, and a dependency whose last dependent was
            // removed becomes a new root. Nodes on a cycle always keep a dependent, so they are
            // never reached.
            while (!rootNodes.isEmpty()) {
                val node = rootNodes.iterator().next()
                rootNodes.remove(node)
                visitedCount++
                for (depNode in node.dependencies) {
                    depNode.dependents.remove(node)
                    if (depNode.dependents.isEmpty()) {
                        rootNodes.add(depNode)
                    }
                }
            }

            if (visitedCount == components.size) {
                return
            }

            // If any nodes have remaining edges, a cycle exists.
            val unvisited = ArrayList<Any?>()
            for (node in allNodes) {
                // Only nodes that still have both edges are reported. Nodes that merely hang off a
                // cycle are left out of the message.
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    unvisited.add(node.component)
                }
            }
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(unvisited.toArray()))
        }
    }
}
