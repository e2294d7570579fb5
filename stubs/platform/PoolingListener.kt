// Stand-in for AndroidX customview's PoolingContainerListener under the name platform.PoolingListener: told when its pooled view is released.
package platform

fun interface PoolingListener {
    fun onRelease()
}
