// Stand-in for Material Components' TabLayout: a row of text tabs (from its TabItem children), one selected at a time, pressed by their text.
package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab?)
        fun onTabUnselected(tab: Tab?)
        fun onTabReselected(tab: Tab?)
    }

    inner class Tab internal constructor(internal val view: TextView) {
        val position: Int get() = tabs.indexOf(this)
        var text: CharSequence?
            get() = view.text
            set(value) { view.text = value }
    }

    private val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<OnTabSelectedListener>()
    var selectedTabPosition = -1
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<TabItem>().forEach { item ->
            removeView(item)
            addTab(item.text)
        }
    }

    private fun addTab(text: CharSequence?) {
        val view = TextView(context).also { it.text = text; it.setPadding(24, 16, 24, 16) }
        val tab = Tab(view)
        view.setOnClickListener { selectTab(tab) }
        tabs.add(tab)
        addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (selectedTabPosition < 0) { selectedTabPosition = 0; view.isSelected = true }
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    val tabCount: Int get() = tabs.size

    /** Selects [tab] and tells the listeners; null leaves no tab selected and selects none. */
    fun selectTab(tab: Tab?) {
        val position = tab?.position ?: -1
        if (position == selectedTabPosition) {
            if (tab != null) listeners.toList().forEach { it.onTabReselected(tab) }
            return
        }
        val old = tabs.getOrNull(selectedTabPosition)
        old?.view?.isSelected = false
        selectedTabPosition = position
        tab?.view?.isSelected = true
        // Each listener hears unselected and then selected before the next listener hears either.
        // Material tells every listener of the unselect before any listener hears of the select.
        listeners.toList().forEach { l -> old?.let { l.onTabUnselected(it) }; if (tab != null) l.onTabSelected(tab) }
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }
}
