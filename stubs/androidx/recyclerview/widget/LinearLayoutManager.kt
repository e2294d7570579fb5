// Stand-in for AndroidX LinearLayoutManager: lays the rows out one under another (what the stand-in RecyclerView does).
package androidx.recyclerview.widget

import android.content.Context

open class LinearLayoutManager(val context: Context) : RecyclerView.LayoutManager()
