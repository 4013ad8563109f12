/*
 * Contract for reporting how an ad SDK initialization ended: success, or failure with an AdError.
 */
package app.ads.vungle;

import com.google.android.gms.ads.AdError;

public interface InitCallback {
  void onFailure(AdError error);

  void onSuccess();
}
