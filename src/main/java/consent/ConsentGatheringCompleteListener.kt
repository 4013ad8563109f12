package consent

/** ConsentManager.requestConsent's listener: the consent callback that PaidEventHandler tells of a failed update. */
typealias ConsentGatheringCompleteListener = privacy.ConsentCallback
