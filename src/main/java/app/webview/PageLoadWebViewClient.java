/*
 * WebView client that tracks page loads and sends links with the tg:, whatsapp: or viber: scheme
 * to outside apps. onPageStarted sets pageLoaded. onPageFinished, while pageLoaded is still false,
 * cancels the stored load job, launches a PageFinishedTask with the event flow and the pending-job
 * holder, and stores the new job in loadJob$delegate. Once pageLoaded is true, a finish only
 * cancels the stored job. No method here resets pageLoaded to false.
 */
package app.webview;

import H0.g0_2;
import H0.h0_2;

import kotlin.jvm.functions.Function2;

import R6.W5_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Objects;

import wg.b_2;

public final class PageLoadWebViewClient extends b_2 {
    public final Context context;
    public final g0_2 eventFlow;
    public final h0_2 loadJob$delegate;
    public final h0_2 pendingJobHolder$delegate;
    public boolean pageLoaded;
    public final CoroutineScope scope;
    public final Function2 urlInterceptor;

    public PageLoadWebViewClient(final h0_2 loadJob$delegate, final CoroutineScope scope, final g0_2 eventFlow, final h0_2 pendingJobHolder$delegate, final Function2 urlInterceptor, final Context context) {
        super();
        this.loadJob$delegate = loadJob$delegate;
        this.scope = scope;
        this.eventFlow = eventFlow;
        this.pendingJobHolder$delegate = pendingJobHolder$delegate;
        this.urlInterceptor = urlInterceptor;
        this.context = context;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        // This branch is taken only when no onPageStarted has set pageLoaded yet.
        if (!this.pageLoaded) {
            final h0_2 loadJob$delegate = this.loadJob$delegate;
            xh.b_2.a.getClass();
            xh.a_2.b(new Object[0]);
            final Job jobHandle = (Job)loadJob$delegate.getValue();
            // The previous job is cancelled before the new one replaces it, so at most one
            // PageFinishedTask stays stored.
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            // The launched job is stored so that the next finish, in either branch, can cancel it.
            loadJob$delegate.setValue(W5_2.i(this.scope, null, 0, new PageFinishedTask(this.eventFlow, this, this.pendingJobHolder$delegate, null), 3));
        }
        else {
            final h0_2 loadJob$delegate2 = this.loadJob$delegate;
            final Job jobHandle2 = (Job)loadJob$delegate2.getValue();
            if (jobHandle2 != null) {
                jobHandle2.cancel(null);
            }
            xh.b_2.a.getClass();
            xh.a_2.b(new Object[0]);
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        this.pageLoaded = true;
        xh.b_2.a.getClass();
        xh.a_2.b(new Object[0]);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest webResourceRequest) {
        final Function2 urlInterceptor = this.urlInterceptor;
        // The interceptor is only notified; its return value is ignored and does not stop the
        // scheme checks below.
        if (urlInterceptor != null) {
            urlInterceptor.invoke(view, webResourceRequest);
        }
        Uri url;
        if (webResourceRequest != null) {
            url = webResourceRequest.getUrl();
        }
        else {
            url = null;
        }
        final Context context = this.context;
        final xh.a_2 instance = xh.b_2.a;
        Objects.toString(url);
        instance.getClass();
        xh.a_2.b(new Object[0]);
        if (!String.valueOf(url).startsWith("tg:") && !String.valueOf(url).startsWith("whatsapp:") && !String.valueOf(url).startsWith("viber:")) {
            return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }
        try {
            final Intent intent = new Intent("android.intent.action.VIEW", url);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
        catch (Exception ex) {
            final xh.a_2 instance2 = xh.b_2.a;
            ex.toString();
            instance2.getClass();
            xh.a_2.b(new Object[0]);
        }
        return true;
    }
}
