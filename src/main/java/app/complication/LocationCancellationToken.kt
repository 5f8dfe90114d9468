package app.complication

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

/**
 * Token of MainViewModel's current-location request, which is never cancelled.
 */
internal class LocationCancellationToken : CancellationToken() {
    override fun isCancellationRequested() = false

    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = this
}
