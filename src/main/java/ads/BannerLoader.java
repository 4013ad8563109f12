/*
 * Reuses the whole BannerAdLoader flow and differs only in the unit id, which is read from a
 * string resource at construction.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.example.vpn.R;

/** The language screen's banner loader: BannerAdLoader with the language banner unit. */
public final class BannerLoader extends BannerAdLoader {
    public BannerLoader(FragmentActivity activity) {
        super(activity, activity.getString(R.string.language_banner_ad));
    }
}
