// Stand-in for Google's Mintegral mediation adapter (not served here): the adapter type only.
package com.google.ads.mediation.mintegral

class MintegralMediationAdapter
