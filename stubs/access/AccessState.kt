// Stand-in for Accompanist's PermissionState under the name access.AccessState: whether a permission is granted, and its request.
package access

interface AccessState {
    fun isGranted(): Boolean
    fun request()
}
