/*
 * Shows the page whose URL and title arrive as Intent extras, inside a WebView with JavaScript and
 * wide viewport enabled. A WebViewClient shows the progress bar from page start to page finish,
 * and a WebChromeClient updates its value as loading goes on. The back key first moves back
 * through the WebView's history and only then closes the activity.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivityWebMainBinding
import com.gyf.immersionbar.ImmersionBar
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * 网页
 */
class WebMainActivity : BaseActivity<ActivityWebMainBinding, BaseViewModel<BaseModel>>() {

    companion object{
        /**
         * Callers must pass both extras here, since initView reads only these two keys.
         */
        fun start(context: Context,url:String,title:String){
            val starter = Intent(context, WebMainActivity::class.java)
            starter.putExtra(EXTRA_URL,url)
            starter.putExtra(EXTRA_TITLE,title)
            context.startActivity(starter)
        }
        const val  EXTRA_URL = "target_url"
        const val  EXTRA_TITLE = "target_title"
    }
    override fun getLayoutID(): Int {
        // The status bar is set up here, before the layout id is returned.
        localStatesBar(isDarkFont = true)
        return R.layout.activity_web_main
    }

    private var url: String? = null
    private var title: String? = null


    override fun initView() {
        // Any exception during setup is caught and ignored, so setup stops at the failing step and
        // the screen stays as far as it got.
        try {
            intent?.apply {
                url = getStringExtra(EXTRA_URL)
                title = getStringExtra(EXTRA_TITLE)
            }

            mDataBinding.titleMain.ivBack.setOnClickListener {
                finish()
            }
            mDataBinding.titleMain.tvTitle.text = title

            val mWebSettings = mDataBinding.webView.settings
            mWebSettings.javaScriptEnabled = true
            mWebSettings.loadWithOverviewMode = true
            mWebSettings.useWideViewPort = true

            mDataBinding.webView.webViewClient = object : WebViewClient() {
                // The progress bar is visible only between onPageStarted and onPageFinished for
                // each page loaded.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    mDataBinding.progressBar.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mDataBinding.progressBar.visibility = View.VISIBLE
                }

            }

            mDataBinding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // newProgress runs from 0 to 100 and is copied straight to the bar.
                    mDataBinding.progressBar.progress = newProgress
                }
            }

            // When no URL extra was given, nothing is loaded and the page stays blank.
            url?.apply {
                if (null != mDataBinding.webView) {
                    mDataBinding.webView.loadUrl(this)
                }
            }
        }catch (ex:Exception){
            //不处理
        }
    }

    fun localStatesBar(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarColor(com.quaberel.base.R.color.base_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onBackPressed() {
        // Back first goes through the WebView's history and closes the activity only when there is
        // no earlier page.
        if (mDataBinding.webView.canGoBack()) {
            // 可以返回:网页的返回
            mDataBinding.webView.goBack()
        } else {
            // 不能返回:原生的返回
            super.onBackPressed()
        }
    }

}
