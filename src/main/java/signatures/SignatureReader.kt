/*
 * Fetches a package's signatures through PackageManager's deprecated GET_SIGNATURES lookup.
 */
package signatures

import android.content.pm.PackageManager
import android.content.pm.Signature

/** Reads an installed package's signing signatures. */
open class SignatureReader(@JvmField val sdk: Int) {
    /**
     * An unknown package throws NameNotFoundException, and null signatures become an empty array.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun signatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
