/*
 * Draws one item of the app list for a given index as a Compose item lambda. Row 2 becomes a
 * native ad block while tunnelState holds false, no search runs and the ad style is nonzero. Every
 * other row draws AppListItem for packages[index] with a PackageAction click handler. Each branch
 * caches its callback in the composer, so the callback is created on the first pass and reused
 * until its inputs change.
 */
package app.tunnel.ui

import android.util.Log
import app.actions.PackageAction
import app.ads.NativeAdType
import app.ads.ui.AdScreen
import app.ads.ui.NativeAdBlock
import app.callbacks.StateCallback
import com.example.vpn.domain.model.AllPackagesModel
import g0.Z_2
import g0.r_2

class AppListItemContent(
    val isSearching: Boolean,
    val packages: List<AllPackagesModel>,
    val viewModel: AdListener2,
    val tunnelState: Z_2
) : (J.c_2, Int, r_2, Int) -> Unit {

    override fun invoke(
        scope: J.c_2,
        index: Int,
        composer: r_2,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left the index bits 0x30 unset, they are filled from composer.d(index)
        // as 32 or 16.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear.
        // For example, dirty 0x90 masks to 144. When S returns false, the else branch calls
        // composer.V() instead of drawing.
        if (composer.S(dirty and 1, (dirty and 0x91) != 144)) {
            val modifier = s0.m.a
            val empty = g0.m.a
            val state = tunnelState
            // The third row shows a native ad unless it is hidden, a search is running or ads are off.
            if (index == 2 && !(state.getValue() as Boolean) && !isSearching && com.bumptech.glide.c_2.w != 0) {
                composer.b0(-1786334141)
                Log.i("tunnel_tag", "ad_item")
                val heightStyle = com.bumptech.glide.c_2.w
                // The height is 140 only for style 3; any other style gives 80.
                val sized = androidx.compose.foundation.layout.c_2.f(
                    modifier,
                    if (heightStyle != 2 && heightStyle == 3) 140f else 80f
                )
                val paddingStyle = com.bumptech.glide.c_2.w
                // The first padding is 16 for styles 2 and 3 and 0 otherwise. A 12 padding is then
                // added on top of it.
                val padded = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        sized,
                        if (paddingStyle != 2 && paddingStyle != 3) 0f else 16f,
                        0.0f,
                        2
                    ),
                    0.0f, 12f, 0.0f, 0.0f, 13
                )
                val titleStyle = com.bumptech.glide.c_2.x
                val title = O6.u0_2.a0(
                    if (titleStyle != 2 && titleStyle != 3) 2131952484 else 2131952855,
                    composer
                )
                val typeStyle = com.bumptech.glide.c_2.w
                // Style 2 picks NATIVE_3A_2ND, style 3 picks NATIVE_7B, and any other style picks
                // NATIVE_3A.
                val adType = if (typeStyle != 2) {
                    if (typeStyle != 3) NativeAdType.NATIVE_3A else NativeAdType.NATIVE_7B
                } else {
                    NativeAdType.NATIVE_3A_2ND
                }
                val screen = AdScreen.TUNNEL
                var onResult = composer.P()
                // Built once and stored with composer.m0. Later passes reuse the stored callback.
                if (onResult === empty) {
                    onResult = StateCallback(state, 10)
                    composer.m0(onResult)
                }
                NativeAdBlock.render(padded, title, adType, "tunnel", screen, onResult as Function1<*, *>, composer, 224256)
                composer.p(false)
            } else {
                composer.b0(-1782877610)
                val packages = this.packages
                Log.i("tunnel_tag", packages[index].id.toString())
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 0.0f, 2)
                val model = packages[index]
                val viewModel = this.viewModel
                // The click action is rebuilt when composer.h returns true for viewModel or
                // packages, or when the index bits equal 32.
                val invalid = composer.h(viewModel) or composer.h(packages) or ((dirty and 0x70) == 32)
                var onClick = composer.P()
                if (invalid || onClick === empty) {
                    onClick = PackageAction(viewModel, packages, index)
                    composer.m0(onClick)
                }
                AppListItem.render(padded, model, onClick as Function0<*>, composer, 6)
                composer.p(false)
            }
        } else {
            composer.V()
        }
    }

}
