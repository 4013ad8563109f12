/*
 * Sets the report flag's visibility from the outcome of a Coil image request; the binding is held
 * untyped and cast only inside each kind's branch, so any kind but 1 leaves the view alone.
 */
package imaging

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.example.vpn.databinding.ConnectionReportBinding

/**
 * A flag image request's listener, by kind: 1 the connection report's flag, shown once it loads and
 * hidden (its space kept) when it fails or has no country, as the Compose city card leaves the
 * image empty then.
 */
class FlagLoadListener(private val binding: Any, private val kind: Int) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        when (kind) {
            // The cast throws ClassCastException if a kind-1 listener was built with another
            // binding.
            1 -> (binding as ConnectionReportBinding).flagImage.visibility = View.VISIBLE
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        when (kind) {
            1 -> (binding as ConnectionReportBinding).flagImage.visibility = View.INVISIBLE
        }
    }
}
