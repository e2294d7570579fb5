/*
 * Displays the view model's link in a WebView under a toolbar titled with its title. onViewCreated
 * sets up the navigation bar and toolbar, then setupWebView configures the settings, installs the
 * clients and loads the link. The progress bar is hidden and the WebView made visible once a page
 * finishes after a start was seen.
 */
package tormevan.app.features.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.maxmotion.gourban.app.R
import ct.WebviewFragmentBinding
import et.setLightStatusBars
import et.setStatusBarColor
import et.viewBinding
import gt.NavigationHelper
import gt.ToolbarHelper
import sv.BaseFragment
import logging.Logger

class WebViewFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.webview_fragment
    override fun getViewModel(): NavigationHelper = viewModel
    private val viewModel by viewModels<WebViewViewModel>()

    /**
     * The lambda given to viewBinding destroys the WebView; when it runs is up to viewBinding.
     */
    val binding by viewBinding(WebviewFragmentBinding::bind) { webView.destroy() }

    override fun setupSystemBars() {
        setStatusBarColor(Color.WHITE)
        setLightStatusBars(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationBar(binding.navigationBarGuideline)

        ToolbarHelper.setup(this, binding.toolbar)
        binding.toolbar.titleView.text = viewModel.title

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(): Unit = with(binding.webView) {
        settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        webChromeClient = WebChromeClient()

        webViewClient = object : WebViewClient() {

            // Set on the first start and never cleared, so every later finish on this client takes
            // the reveal branch.
            private var pageStarted = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageStarted = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A finish with no start seen reruns setupWebView, which installs a fresh client
                // whose flag is false and loads the link again.
                if (!pageStarted) {
                    setupWebView()
                } else {
                    this@with.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        Logger.log("Load URL - ${viewModel.link}")
        loadUrl(viewModel.link)
    }
}
