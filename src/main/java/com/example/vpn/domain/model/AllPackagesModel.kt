/*
 * Holds one listed app; name and isSelected are getters with no backing field, so equals, copy and
 * toString see only the five constructor values.
 */
package com.example.vpn.domain.model

import android.graphics.drawable.Drawable

/**
 * An app with a launcher entry, as the split-tunneling screen lists it: isAppTunneled is true when
 * its traffic goes through the VPN. The screen also reads the label as name and the flag as
 * isSelected.
 */
data class AllPackagesModel(
    val id: Int,
    val appName: String,
    val packageName: String,
    val icon: Drawable?,
    val isAppTunneled: Boolean
) {
    val name: String
        get() = appName

    val isSelected: Boolean
        get() = isAppTunneled
}
