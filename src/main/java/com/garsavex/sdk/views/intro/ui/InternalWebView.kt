/*
 * A vertical panel holding a close button from its inflated layout and a WebView added on first
 * use. It is shown and hidden with a slide-and-fade animation unless animations are disabled. The
 * close button reports to the listener only after applyStrings has set its click handler.
 */
package com.garsavex.sdk.views.intro.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.maxmotion.gourban.app.R
import com.garsavex.sdk.internal.AnimationListener
import com.garsavex.sdk.internal.ResourceUtils
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewInflater
import com.garsavex.sdk.internal.WebViewBinding

class InternalWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout first, so the WebView added later in loadUrl comes after it in the
     * vertical order.
     */
    val binding = WebViewBinding.inflate(ViewInflater.inflater(this), this)
    /**
     * Created by the first loadUrl call and reused for every later URL.
     */
    private var webView: WebView? = null
    var listener: Listener? = null

    interface Listener {

        fun onClose()
    }

    init {
        orientation = VERTICAL
        val margin = ResourceUtils.dimensionPixelSize(context, R.dimen.vrff_margin_l)
        setPadding(margin, margin, margin, margin)
        setBackgroundColor(ResourceUtils.color(context, R.color.vrffWhite))
    }

    fun applyStrings(strings: Strings) {
        binding.closeButton.apply {
            contentDescription = strings.closeButtonDescription()
            setOnClickListener {
                listener?.onClose()
            }
        }
    }

    /**
     * With animations disabled only the visibility changes, so translation and alpha keep their
     * current values. Otherwise the view becomes visible when the animation starts, then slides to
     * translationY 0 at full opacity.
     */
    fun show(resources: ResourcesProvider) {
        if (resources.animationsDisabled()) {
            visibility = View.VISIBLE
        } else {
            animate()
                .translationY(0F)
                .alpha(1F)
                .setListener(object : AnimationListener() {
                    override fun onAnimationStart(animation: Animator?) {
                        visibility = View.VISIBLE
                    }
                })
        }
    }

    /**
     * Slides down by its own current height while fading to 0, and is set GONE only when the
     * animation ends, so the fade stays visible.
     */
    fun hide(resources: ResourcesProvider) {
        if (resources.animationsDisabled()) {
            visibility = View.GONE
        } else {
            animate()
                .translationY(height.toFloat())
                .alpha(0F)
                .setListener(object : AnimationListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        visibility = View.GONE
                    }
                })
        }
    }

    fun loadUrl(url: String) {
        if (webView == null) {
            webView = WebView(context)
                .apply {
                    settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps navigation inside this WebView instead of
                    // handing links to another app.
                    webViewClient = WebViewClient()
                }
            addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        webView?.loadUrl(url)
    }
}
