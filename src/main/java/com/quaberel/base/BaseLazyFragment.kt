/*
 * Lazy-loading fragment base: it inflates a data-binding layout once and caches its root. It calls
 * onFragmentFirstVisible the first time the fragment is both resumed and not hidden. onResume and
 * onHiddenChanged share the mIsFirstVisible flag, so whichever sees that state first fires the
 * callback and the other then does nothing. The view model is resolved in onViewCreated at
 * fragment scope, then initBgImg runs.
 */
package com.quaberel.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaberel.base.util.ClassUtils
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * 懒加载fragment
 */
abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: V

    /**
     * Defaults to the simple name of the runtime subclass, not of this base class.
     */
    var mFragmentTag = javaClass.simpleName

    /**
     * 是否是第一次可见
     */
    var mIsFirstVisible = true

    /**
     * 获取fragment级别的 viewmodel
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // Scoped to this fragment: the instance outlives configuration changes but is separate
        // from any activity-scoped one of the same class.
        return ViewModelProvider(this).get(modelClass)
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initBgImg() {}
    /**
     * fragment第一次可见
     */
    abstract fun onFragmentFirstVisible()

    fun initViewModel() {
        // If no class is found, mViewModel stays uninitialized and the method returns without
        // error.
        val modelClass = ClassUtils.getViewModel<VM>(this)
            ?: return
        mViewModel = getFragmentScopeViewModel(modelClass)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var rootView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only on the first call. Later calls return the cached root, so
        // mDataBinding keeps pointing at the same views. attachToParent is false because the
        // fragment manager adds the root itself.
        if (rootView == null) {
            mDataBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = mDataBinding.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, after onCreateView, so onFragmentFirstVisible, which runs later from onResume
        // or onHiddenChanged, can use mViewModel.
        initViewModel()
        initBgImg()
    }

    override fun onResume() {
        super.onResume()
        // This fires at most once, on the first onResume while not hidden, or on the first show
        // after a resume while hidden (onHiddenChanged).
        if (mIsFirstVisible && !isHidden) {
            onFragmentFirstVisible()
            mIsFirstVisible = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that was resumed while hidden becomes visible here.
        if (!hidden && mIsFirstVisible && isResumed) {
            onFragmentFirstVisible()
            mIsFirstVisible = false
        }
    }

    companion object {
        protected const val TAG: String = "BaseLazyFragment"
    }
}
