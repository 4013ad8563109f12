package producers

import android.app.Activity
import android.view.View
import ads.BannerAdLoader
import com.example.vpn.ui.home.HomeFragment

/**
 * A banner's load result, by kind: 1 the View-based home's: a banner that did not load (or a
 * premium user's) leaves no empty space: the home's banner container is hidden.
 */
class BannerLoadCallback(
    private val loader: BannerAdLoader,
    private val fragment: HomeFragment,
    private val activity: Activity,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        when (kind) {
            else -> if (!loaded && fragment.view != null && !activity.isFinishing) {
                fragment.getBinding().bannerParentContainer.visibility = View.GONE
            }
        }
    }
}
