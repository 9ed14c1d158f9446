/*
 * Gives activities a shared setup that runs in a fixed order in onCreate: status bar, view model,
 * beforeInitView, font scale, data-binding layout, then initView. Subclasses supply the layout id
 * and initView. The view-model class comes from ClassUtils.getViewModel on this instance and is
 * created through getActivityScopeViewModel, which subclasses may override. Because of this order,
 * initView can use both mViewModel and mDataBinding, and beforeInitView runs before any layout
 * exists.
 */
package com.quaberel.base

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.util.ClassUtils
import com.quaberel.base.util.CommonUtil
import com.quaberel.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    /**
     * The no-argument form used by onCreate asks for dark status-bar text. Override the
     * one-argument form to style a screen differently.
     */
    fun initStatesBar() {
        initStatesBar(true)
    }

    /**
     * The status bar is made transparent and content is drawn under it (fitsSystemWindows false).
     * isDark picks dark status-bar icons and text.
     */
    open fun initStatesBar(isDark: Boolean) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.base_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(isDark)
            .keyboardEnable(true)
            .init()
    }

    lateinit var mViewModel: VM
    lateinit var mDataBinding: VD
    open fun beforeInitView() {}
    open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(modelClass)
    }

    abstract fun initView()
    abstract fun getLayoutID(): Int
    /**
     * True only when READ_PHONE_STATE is granted right now. It is checked on every read and never
     * requests the permission.
     */
    val phoneStatePermission: Boolean
        get() {
            var phoneStatePermission = false
            val readPhoneState = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
            if (readPhoneState == PackageManager.PERMISSION_GRANTED) {
                phoneStatePermission = true
            }
            return phoneStatePermission
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatesBar()
        // If no class is found, mViewModel stays uninitialized, and any later access to it throws
        // UninitializedPropertyAccessException.
        val viewModelClass = ClassUtils.getViewModel<VM>(this)
        viewModelClass?.let {
            mViewModel = getActivityScopeViewModel(it)
        }
        beforeInitView()
        // Applied before the layout is inflated, using the process-wide scale from DefaultConfig
        // (1.0 unless changed), so this screen's text already takes it.
        updateFontScale(DefaultConfig.getDEFAULT_FONT_SIZE())
        mDataBinding =
            DataBindingUtil.setContentView(this, getLayoutID())
        // With this activity as lifecycle owner, LiveData bound in the layout updates the views
        // only while the activity is active.
        mDataBinding.lifecycleOwner = this
        initView()
    }

    // 顶部布局设置边距
    fun setTopViewPadding(view: View) {
        // Left and right get 10dp converted to pixels. Top equals the status bar height, so
        // content clears the transparent bar it is drawn under. Bottom is reset to 0.
        view.setPadding(
            CommonUtil.dip2px(this, 10f),
            ImmersionBar.getStatusBarHeight(this),
            CommonUtil.dip2px(this, 10f),
            0
        )
    }

    // 更新字体大小
    fun updateFontScale(fontScale: Float) {
        toString()
        val configuration: Configuration = resources.configuration // 获取设置对象
        configuration.fontScale = fontScale // 设置字体缩放比例
        // The shared configuration is changed in place and pushed back with the current display
        // metrics. For example, 1.2 makes sp-sized text 20% larger and 1.0 restores the base size.
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
    }
}
