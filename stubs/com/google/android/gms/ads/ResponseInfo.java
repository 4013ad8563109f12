// Stand-in for the Google Mobile Ads API, which is not served here: what the ad service says about
// a loaded ad. The stand-in's ads come from no network, so each names one adapter response, with
// no ad source named.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

/**
 * Only getAdapterResponses exists here; the SDK's ResponseInfo also gives a response id and the
 * adapter class name.
 */
public final class ResponseInfo {
    private final List<AdapterResponseInfo> adapterResponses =
            Collections.singletonList(new AdapterResponseInfo());

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }
}
