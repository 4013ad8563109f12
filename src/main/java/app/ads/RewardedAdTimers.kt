package app.ads

/** The rewarded ad's load wait, under the name this package uses. */
typealias RewardedAdTimer = ads.RewardedAdTimer

/** The short wait before a held rewarded ad is shown (loadAndShowAd with an ad held). */
typealias RewardedShowTimer = ads.DailyRefreshHelper
