// Stand-in for AndroidX RecyclerView: a vertical list that makes and binds a row for every item of its adapter (no recycling).
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var layoutManager: LayoutManager? = null

    var adapter: Adapter<*>? = null
        set(value) {
            field?.list = null
            field = value
            value?.list = this
            rebind()
        }

    /** Brings the row at [position] to the top of the list's visible area. */
    fun scrollToPosition(position: Int) {
        scrollTo(0, getChildAt(position)?.top ?: 0)
    }

    /** Makes a row (view holder) for each item and binds it, in item order. */
    internal fun rebind() {
        removeAllViews()
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as Adapter<ViewHolder>? ?: return
        for (position in 0 until adapter.getItemCount()) {
            val holder = adapter.onCreateViewHolder(this, 0)
            holder.bindingAdapterPosition = position
            adapter.onBindViewHolder(holder, position)
            addView(holder.itemView)
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var list: RecyclerView? = null

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        abstract fun getItemCount(): Int

        /** The items changed: the list makes and binds its rows again. */
        fun notifyDataSetChanged() {
            list?.rebind()
        }
    }

    abstract class ViewHolder(val itemView: View) {
        var bindingAdapterPosition: Int = -1
            internal set
    }

    abstract class LayoutManager
}
