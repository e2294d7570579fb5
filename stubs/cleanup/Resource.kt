// Stand-in for a releasable resource handle: release frees it.
package cleanup

interface Resource {
    fun release()
}
