/*
 * Shows a full-screen in-app browser for the URL passed in the "target_url" extra. onCreate sets
 * up the window and views, turns on JavaScript and installs two clients. The WebViewClient shows
 * the progress bar while a page loads and sends non-web links to the system. The WebChromeClient
 * feeds load progress into the bar. Pressing back walks the page history before closing the
 * activity.
 */
package com.quaberel.adsdkplus.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.quamedor.sleepclock.activitys.ViewClickDispatcher
import com.jm.adsdk.R

class WebViewActivity : AppCompatActivity() {

    /**
     * webView and progressBar are set in onCreate, and the callbacks and onBackPressed read them
     * after that.
     */
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var targetUrl: String? = null

    override fun onBackPressed() {
        // Back steps through the page history while there is any, and only closes the activity at
        // the first page.
        if (webView?.canGoBack()!!) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_web_view)

        //获取传入的 Url
        if (intent != null) {
            // This is null when the extra is missing, and then nothing is loaded below.
            targetUrl = intent.getStringExtra("target_url")
        }

        webView = findViewById<WebView>(R.id.webView)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(ViewClickDispatcher(this, 8))

        // The !! throws if the layout has no view with the webView id.
        val settings: WebSettings = webView?.settings!!
        settings.javaScriptEnabled = true
        // Together with useWideViewPort, this zooms pages out to fit the screen width.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                progressBar?.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, s, bitmap)
                progressBar?.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request turns into the string "null". It fails both prefix checks and
                // goes to the system branch.
                val url = request?.url.toString()
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    //非 http/https 请求交给系统处理
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector keeps the intent implicit, so only
                        // the URI and the BROWSABLE category choose the handler.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // Returning false lets the WebView load http and https links itself.
                return false
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100.
                progressBar?.progress = newProgress
            }
        }

        targetUrl?.let {
            val scheme = Uri.parse(it).scheme
            // Only http or https targets are loaded, matched without regard to case. Any other
            // scheme leaves the page blank.
            if ("http".equals(scheme, ignoreCase = true) || "https".equals(scheme, ignoreCase = true)) {
                webView?.loadUrl(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: WebViewActivity, view: View) {
            activity.finish()
        }
    }


}
