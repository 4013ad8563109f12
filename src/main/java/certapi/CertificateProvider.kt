/*
 * The Binder client of the certificate service: processData sends the interface token and data as
 * the first transaction and returns the bytes written back.
 */
package certapi

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

/** The bound external certificate service (OpenVPN's ExternalCertificateProvider AIDL). */
interface ProviderService : IInterface

/** The service's call: [data] processed (signed) by the external app. */
interface CertificateProvider : ProviderService {
    @Throws(RemoteException::class)
    fun processData(data: ByteArray): ByteArray
}

/** The client side of the service's binder: its first call with the data, the result back. */
class CertificateProviderProxy(private val remote: IBinder) : CertificateProvider {
    override fun asBinder(): IBinder = remote

    override fun processData(data: ByteArray): ByteArray {
        val request = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            request.writeInterfaceToken(DESCRIPTOR)
            request.writeByteArray(data)
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0)
            // Reading the exception first rethrows an error the service reported instead of
            // reading it as data.
            reply.readException()
            // A null reply array becomes an empty array, so callers always get an array.
            return reply.createByteArray() ?: ByteArray(0)
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle()
            request.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "de.blinkt.openvpn.api.ExternalCertificateProvider"
    }
}
