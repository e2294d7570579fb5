/*
 * Builds a toolbar from a view binding in which binding.b starts invisible and is made visible by
 * a callback on an event source, unless a feature flag and the alternate display mode together
 * suppress it. It can also swap binding.c for a close button in binding.d and replace the root
 * background.
 */
package com.garsavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.maxmotion.gourban.app.R
import appcompat.AppCompatResources
import com.garsavex.sdk.internal.aj_2
import com.garsavex.sdk.internal.bw_2
import com.garsavex.sdk.internal.nu_2
import com.garsavex.sdk.internal.rv_2
import com.garsavex.sdk.internal.tv_2
import config.DisplayMode

class GarsavexToolbar internal constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val texts = rv_2.e.e()
    private val logger = aj_2.b.a("GarsavexToolbar")

    private val binding = bw_2.a(tv_2.b(this), this)
    private val drawables = nu_2(context, rv_2.e.a())
    private val eventSource = rv_2.e.d()

    init {
        val featureFlags = rv_2.e.c()
        val config = rv_2.e.a()

        // binding.b stays hidden until the callback below runs, so it never shows when that
        // callback is not registered.
        binding.b.visibility = View.INVISIBLE

        // Skipped only when the feature flag is on and the configuration is in the alternate mode
        if (!(featureFlags != null && featureFlags.g0()) || config.y() != DisplayMode.ALTERNATE) {
            // A null featureFlags counts as off, so the callback is registered in any mode; when
            // it fires depends on eventSource.
            eventSource.b().b {
                binding.b.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides binding.c and turns binding.d into a close button labelled with texts.F3() that calls
     * listener on each click; the icon comes from the passed resources, not the drawables field.
     */
    fun setCloseButton(resources: nu_2, listener: () -> Unit) {
        binding.c.hide()

        with(binding.d) {
            show()
            contentDescription = texts.F3()
            setOnClickListener { listener() }
            setImageDrawable(resources.d(R.drawable.vrff_ic_close))
        }
    }

    fun setBackground(resId: Int) {
        binding.root.background = AppCompatResources.getDrawable(context, resId)
    }
}

/**
 * GONE also removes the view from layout, unlike the INVISIBLE used in init.
 */
private fun View.hide() {
    visibility = View.GONE
}

private fun View.show() {
    visibility = View.VISIBLE
}
