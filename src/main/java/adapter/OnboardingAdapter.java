/*
 * Fixes its page list in the constructor: a text page, an optional ad page, then a second text
 * page. Each text page is a two-element array of string resources, and the ad page is a null
 * entry. getItemViewType turns that null into the ad view type, so ad and text pages get their own
 * layouts, and binding hands the ad page to callback.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdCache;

import app.ads.BillingUtils;

import callbacks.AdapterCallback;

import com.example.vpn.R;

import java.util.ArrayList;

/**
 * The View-based intro's pages (IntroFragment's pager), as the Compose intro has them: the first
 * page's title and description, then the second's. For a free user with the intro's native ad
 * loaded ahead (NativeAdCache, preloaded by the language screen), an ad page stands between them,
 * as in the Compose intro's three-page form ("onboarding_native_ad"); [callback] puts the ad in it.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.PageHolder> {
    private static final int TEXT_PAGE = 0;
    private static final int AD_PAGE = 1;

    /** The pages: a title and description string pair each, or null for the ad page. */
    public final ArrayList<int[]> items = new ArrayList<>();

    /** Fills the ad page; while null the ad page stays empty. */
    public AdapterCallback callback;

    public OnboardingAdapter() {
        this.items.add(new int[]{R.string.intro_title, R.string.intro_description});
        // Checked once, at construction: an ad loaded or a purchase made later does not change the
        // page count. For example, a free user with an ad gets 3 pages, and anyone else gets 2.
        if (!BillingUtils.Companion.isPremium() && NativeAdCache.currentAd != null) {
            this.items.add(null);
        }
        this.items.add(new int[]{R.string.intro_title_second, R.string.intro_description_second});
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is the only marker of the ad page, so items must not hold null for anything else.
        return this.items.get(position) == null ? AD_PAGE : TEXT_PAGE;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == AD_PAGE ? R.layout.intro_ad_page : R.layout.intro_page;
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        int[] page = this.items.get(position);
        if (page == null) {
            // With no callback the ad page stays empty; the early return keeps the text lookups
            // away from the ad layout.
            if (this.callback != null) {
                this.callback.bindAd((ConstraintLayout) holder.itemView, (FrameLayout) holder.itemView.findViewById(R.id.introAdContainer));
            }
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.introPageTitle)).setText(page[0]);
        ((TextView) holder.itemView.findViewById(R.id.introPageDescription)).setText(page[1]);
    }

    /** One page's view. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
