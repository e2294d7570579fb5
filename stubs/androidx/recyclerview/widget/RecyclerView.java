// Stand-in for AndroidX RecyclerView: a vertical list that makes and binds a row for every item of its adapter (no recycling); every row counts as visible, and scroll listeners hear each new layout as a scroll by 0, 0.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private ItemAnimator itemAnimator = new SimpleItemAnimator();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        if (manager != null) manager.list = this;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> value) {
        if (adapter != null) adapter.list = null;
        adapter = value;
        if (value != null) value.list = this;
        rebind();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /** Brings the row at [position] to the top of the list's visible area. */
    public void scrollToPosition(int position) {
        View row = getChildAt(position);
        scrollTo(0, row == null ? 0 : row.getTop());
    }

    /** Makes a row (view holder) for each item and binds it, in item order; then tells the scroll listeners. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebind() {
        removeAllViews();
        Adapter a = adapter;
        if (a == null) return;
        for (int position = 0; position < a.getItemCount(); position++) {
            // The view type is always 0 in this stub; AndroidX passes the adapter's
            // getItemViewType(position).
            ViewHolder holder = a.onCreateViewHolder(this, 0);
            holder.bindingAdapterPosition = position;
            a.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, 0);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** The items changed: the list makes and binds its rows again. */
        public final void notifyDataSetChanged() {
            // This stub rebuilds the rows at once, inside this call; AndroidX only marks the data
            // changed and rebinds at the next layout pass.
            if (list != null) list.rebind();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int bindingAdapterPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return bindingAdapterPosition;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView list;

        /** Items of the list's adapter. */
        public int getItemCount() {
            Adapter<?> a = list == null ? null : list.adapter;
            return a == null ? 0 : a.getItemCount();
        }

        /** Rows laid out: all of them. */
        public int getChildCount() {
            return list == null ? 0 : list.getChildCount();
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
