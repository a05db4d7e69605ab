/*
 * Each read of PermissionBuilder.request creates a fresh request, so settings never carry over
 * from one request to the next.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** A runtime permission request: `PermissionBuilder.request.permissions(list).listener(l).start(activity)`. */
class PermissionRequest private constructor() {
    private var permissions: List<String> = emptyList()
    private var listener: PermissionListener? = null

    interface PermissionListener {
        fun onGranted()
        fun onDenied()
    }

    object PermissionBuilder {
        val request: PermissionRequest get() = PermissionRequest()
    }

    fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

    fun listener(listener: PermissionListener) = apply { this.listener = listener }

    fun start(activity: FragmentActivity) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registering directly on the registry, instead of through registerForActivityResult,
        // works at any lifecycle point but has to be undone by hand, which the callback does
        // before it reports. The identity hash keeps the keys of live requests apart.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.identityHashCode(this), ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            // Only a non-empty, all-granted result counts as granted, so an empty permission list
            // ends in onDenied.
            if (results.isNotEmpty() && results.values.all { it }) listener?.onGranted() else listener?.onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}
