/*
 * One class fills several factory roles, each chosen by the constructor used and the integer
 * variant. Constructors set variant (6 by default) and an optional context, and the two-argument
 * form always keeps the application context. Drawables, loaders and database helpers are built
 * from that context. buildComponentGraph wires context, config, store and binding modules into a
 * ComponentGraph, with most providers wrapped in CachingProvider. initialize starts emoji font
 * loading on a private one-thread executor, and createTypeface applies font variation settings
 * through a per-thread Paint.
 */
package app.startup

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import app.collections.ListJoiner
import app.messaging.AutoInitController
import app.db.ComponentFactory
import app.db.OpenHelper
import app.db.callback.DatabaseCallback
import app.db.helper.PldIdMap
import app.display.DensityUtils
import app.emoji.EmojiFontLoader
import app.emoji.NamedThreadFactory
import app.fonts.PaintHolder
import app.fonts.TypefaceRequest
import app.fonts.format.SettingTransform
import app.fonts.res.FontResources
import app.graph.ComponentGraph
import app.graph.Modules
import app.graph.ServiceBinding
import app.graph.TimeModule
import app.graph.cache.CachingProvider
import app.graph.combine.Combiner
import app.graph.dispatch.Dispatcher
import app.graph.dispatch.Scheduler
import app.graph.factories.ConfigModule
import app.graph.factories.DaggerFactoryModule
import app.graph.modules.ContextModule
import app.loaders.ConfigSource
import app.loaders.ContextLoader
import app.loaders.DefaultLoader
import app.loaders.Loader
import app.loaders.LoaderFactory
import app.loaders.ResourceProvider
import app.math.RangeUtils
import app.tasks.RequestManagerTarget
import app.util.UnitConverter
import com.bumptech.glide.RepoLoadCallback
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppStartupComponent : LoaderFactory, ResourceProvider<Drawable>, ComponentFactory, EmojiFontLoader {

    @JvmField
    var context: Context? = null

    @JvmField
    val  variant: Int

    constructor() {
        this.variant = 6
    }

    /**
     * Keeps the context exactly as passed; the flag is not read.
     */
    constructor(context: Context, variant: Int, flag: Boolean) {
        this.variant = variant
        this.context = context
    }

    constructor(context: Context,  variant: Int) {
        this.variant = variant
        // Both branches store the application context, so an Activity passed in is never held.
        this.context = when (variant) {
            5 -> {
                context.applicationContext
            }
            else -> {
                context.applicationContext
            }
        }
    }

    override fun setDrawable(drawable: Drawable) {
        // No-op
    }

    override fun getResourceClass(): Class<Drawable>? = Drawable::class.java

    override fun loadDrawable(resId: Int, theme: Resources.Theme?, owner: Resources?): Drawable? {
        return UnitConverter.loadDrawableCompat(context, context, resId, theme)
    }

    override fun initialize(callback: RepoLoadCallback) {
        // With core size 0 and an unbounded deque, the pool never exceeds one thread and never
        // rejects a task; the idle thread ends after 15 seconds.
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer");
        val clonedExecutor = ThreadPoolExecutor(
            0 /* corePoolSize */, 1 /* maxPoolSize */,
            15L /* keepAliveTime */, TimeUnit.SECONDS /* keepAliveTimeUnit */,
            LinkedBlockingDeque<Runnable>(), threadFactory
        )
        clonedExecutor.allowCoreThreadTimeOut(true);
        // The task is given the executor along with the callback and this component.
        clonedExecutor.execute(RequestManagerTarget(this, callback, clonedExecutor, 17))
    }
    override fun createLoader(source: ConfigSource?): Loader {
        // Only variant 1 builds a ContextLoader; every other value, including the default 6,
        // builds a DefaultLoader with this context.
        return when (variant) {
            1 -> {
                ContextLoader(context, this);
            }
            else -> {
                DefaultLoader(context, 1)
            }
        }

    }

    fun buildComponentGraph(): ComponentGraph {
        // Fails fast with a named message rather than building modules on a null context.
        val context = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val d = ComponentGraph()
        d.modules = CachingProvider.of(Modules.defaultInstance)
        val contextModule = ContextModule(context, 1)
        d.contextModule = contextModule
        // A second ContextModule wraps the first, with mode 0 instead of 1, and both feed the
        // factory.
        val wrappedContextModule = ContextModule(contextModule, 0)
        d.factory = CachingProvider.of(DaggerFactoryModule(contextModule, wrappedContextModule, 1))
        val contextModule1 = d.contextModule
        d.configModule = ConfigModule(contextModule1, 1)
        // The schema provider is cached, while the config module it is paired with below stays
        // uncached.
        val schemaProvider = CachingProvider.of(ConfigModule(contextModule1, 0))
        val configModule = d.configModule
        val storeProvider = CachingProvider.of(DaggerFactoryModule(configModule, schemaProvider, 0))
        d.store = storeProvider
        val timeModule = TimeModule(1)
        val contextModule2 = d.contextModule
        val binding = ServiceBinding(contextModule2, storeProvider, timeModule, 1)
        val modules = d.modules
        val factory = d.factory
        // The same store provider fills several slots here and in the dispatcher and scheduler, so
        // they all share one cached store.
        val combiner = Combiner(modules, factory, binding, storeProvider, storeProvider)
        val dispatcher = Dispatcher(contextModule2, factory, storeProvider, binding, modules, storeProvider, storeProvider)
        val scheduler = Scheduler(modules, storeProvider, binding, storeProvider)
        // The runtime combines the combiner, dispatcher and scheduler into one cached binding.
        d.runtime = CachingProvider.of(ServiceBinding(combiner, dispatcher, scheduler, 0))
        return d
    }


    fun createTypeface(typefaceRequest: TypefaceRequest?): Typeface? {
        val context = context
        // A null request skips everything and returns null at the end.
        if (typefaceRequest is TypefaceRequest) {
            // Throws if the font resource cannot be loaded.
            val baseTypeface = FontResources.getFont(context, typefaceRequest.resId)!!
            val variationSettings = typefaceRequest.variationSettings
            val sdkInt = Build.VERSION.SDK_INT
            val settings = variationSettings.settings
            // With no variation settings, the base typeface is returned and the shared Paint is
            // left untouched.
            if (settings.isEmpty()) {
                return baseTypeface
            }
            // Each thread reuses its own Paint, so concurrent calls never share one and repeated
            // calls avoid allocation.
            var paint = PaintHolder.threadLocalPaint.get() as Paint?
            if (paint == null) {
                paint = Paint()
                PaintHolder.threadLocalPaint.set(paint)
            }
            // Settings are cleared before the typeface is set so values from an earlier call on
            // this thread cannot carry over.
            paint.fontVariationSettings = null
            paint.typeface = baseTypeface
            val density = DensityUtils.density(context)
            val fontWeightAdjustment =
                if (sdkInt >= 31 && context!!.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                    context.resources.configuration.fontWeightAdjustment
                } else {
                    0
                }
            val variationString: String
            if (fontWeightAdjustment == 0) {
                // Each setting is formatted through SettingTransform with the display density and
                // joined into one variation string.
                variationString = ListJoiner.join(settings, null, SettingTransform(density, 13), 31)
            } else {
                // Existing settings are kept ahead of the weight entry
                // The adjustment is applied to the regular weight 400 and clamped to 1..1000. For
                // example, +300 gives 700, and -500 gives -100, which clamps to 1.
                val weight = RangeUtils.coerceIn(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f)
                variationString = ListJoiner.join(settings, null, SettingTransform(density, 13), 31) +
                    (if (!settings.isEmpty()) "," else "") + "'wght' " + weight
            }
            paint.fontVariationSettings = variationString
            // Returns the typeface the Paint holds after the variation string is applied, not
            // baseTypeface.
            return paint.typeface
        }
        return null
    }
    override fun createOpenHelper(configuration: AutoInitController): OpenHelper {

        // Throws if the component was built without a context.
        val context = context!!;
        val name = configuration.cached as String?;
        val callback = configuration.owner as DatabaseCallback;
        require(callback != null) { "Must set a callback to create the configuration." }
        // A null or empty name is rejected before the no-backup configuration is built.
        require(!(name == null || name.isEmpty())) { ("Must set a non-null database name to a configuration that uses the no backup directory.") }
        // A copy of the configuration is made with the final flag true, and the helper is built
        // from that copy's context, name, callback and flag.
        val noBackupConfiguration = AutoInitController(context, name, callback, true);
        return PldIdMap(noBackupConfiguration.state as Context, noBackupConfiguration.cached as String, noBackupConfiguration.owner as DatabaseCallback, noBackupConfiguration.active);
    }
}
