// Stand-in for AndroidX LinearLayoutManager: lays the rows out one under another (what the stand-in RecyclerView does); every row is visible.
package androidx.recyclerview.widget

import android.content.Context

open class LinearLayoutManager(val context: Context) : RecyclerView.LayoutManager() {
    /** The last row shown: the stand-in list shows them all (-1 without rows). */
    fun findLastVisibleItemPosition(): Int = itemCount - 1
}
