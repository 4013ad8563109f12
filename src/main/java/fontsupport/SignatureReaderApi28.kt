/*
 * Reads a package's signers through SigningInfo, which requires API 28.
 */
package fontsupport

import android.content.pm.PackageManager
import android.content.pm.Signature
import signatures.SignatureReader

/** From API 28: the signing certificates (GET_SIGNING_CERTIFICATES), the signers of the APK contents. */
class SignatureReaderApi28(sdk: Int) : SignatureReader(sdk) {
    /**
     * A missing signingInfo yields an empty array rather than null. getPackageInfo still throws
     * NameNotFoundException for an unknown package.
     */
    @Suppress("DEPRECATION")
    override fun signatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners ?: emptyArray()
}
