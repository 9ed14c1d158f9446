/*
 * Builds a data-bound screen in a fixed order: beforeOnCreate runs before super.onCreate and
 * baseOnCreate right after it. Then come status-bar styling, the ViewModel lookup, layout binding
 * and finally initView, so subclasses can use mDataBinding and mViewModel there.
 */
package com.jm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jm.base.util.ClassUtils
import com.jm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {

    lateinit var mDataBinding: VD
    lateinit var mViewModel: VM

    //在setContentView之前调用，
    open fun beforeOnCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate()

        super.onCreate(savedInstanceState)
        baseOnCreate(savedInstanceState)

        initStatesBar()
        // If ClassUtils returns null, mViewModel stays uninitialized and reading it throws
        // UninitializedPropertyAccessException.
        val mFragClass = ClassUtils.getViewModel<VM>(this)
        mFragClass?.let {
            mViewModel = this!!.getActivityScopeViewModel(it)
        }
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutID())
        // Lets LiveData expressions in the layout observe, and refresh with, this activity's
        // lifecycle.
        mDataBinding.lifecycleOwner = this
        initView()
    }
    //在super.onCreate之后、setContentView之前调用，
    open fun baseOnCreate(savedInstanceState: Bundle?) {}

    /**
     * Makes the status bar transparent and full screen with light or dark font, then hides it;
     * subclasses can override this or call it again with true.
     */
    open fun initStatesBar(isDarkFont: Boolean = false) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(isDarkFont)
            .fullScreen(true)
            .init()
        ImmersionBar.hideStatusBar(window)
    }


    /**
     * @return 布局资源ID
     */
    abstract fun getLayoutID(): Int


    abstract fun initView()


    open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // Scoped to this activity, so repeated calls with one class return the same instance,
        // which survives configuration changes.
        return ViewModelProvider(this as BaseActivity<*, *>).get(modelClass)
    }


    /**
     * Replaces the whole content view, so the views of the previous binding are no longer shown.
     */
    fun resetmDataBinding(resourceID: Int) {
        mDataBinding = DataBindingUtil.setContentView(this, resourceID)
        mDataBinding.lifecycleOwner = this
    }
}
