package permissions

/** Outcome of a PermissionRequest: all granted, or the permissions still denied. */
interface PermissionResultListener {
    fun onGranted()

    fun onDenied(list: List<String>)
}
