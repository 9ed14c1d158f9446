/*
 * A Fragment base that inflates its data-bound layout once per instance and resolves a
 * fragment-scoped ViewModel in onViewCreated, before initBgImg. It calls onFragmentFirstVisible
 * exactly once, at the first moment the fragment is both resumed and not hidden. Because
 * onViewCreated comes before onResume, mViewModel is already set when that lazy call runs.
 */
package com.jm.base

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
import com.jm.base.util.ClassUtils
import com.jm.base.viewmodel.BaseViewModel

/**
 *    desc   : MVVM Fragment 基类，只支持懒加载。
 */

abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    var rootView: View? = null
    lateinit var mDataBinding: V
    lateinit var mViewModel: VM
    /**
     * Simple name of the concrete subclass, since javaClass is read at runtime.
     */
    var mFragmentTag = javaClass.simpleName
     /**
      * Cleared after the first visible call and never reset, so a recreated view does not trigger
      * loading again.
      */
     var mIsFirstVisible = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not cleared in onDestroyView. A fragment whose view is recreated, for
        // example on return from the back stack, gets the same root view and binding back instead
        // of inflating again.
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate<V>(inflater, getLayoutId(),container, false)

            rootView = mDataBinding!!.root
        }
        return rootView
    }

    fun initViewModel() {
        // When ClassUtils gives no class, mViewModel stays uninitialized and reading it throws.
        val mFragClass = ClassUtils.getViewModel<VM>(this)
        mFragClass?.let {
            mViewModel = this!!.getFragmentScopeViewModel(it)
        }
    }

    /**
     *
     * 懒加载
     */
    abstract fun onFragmentFirstVisible()


    override fun onResume() {
        super.onResume()
        // This runs only once per instance. A fragment resumed while hidden is skipped and waits
        // for onHiddenChanged or a later onResume.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is resolved first so initBgImg can already use mViewModel.
        initViewModel()
        initBgImg()
    }

    abstract fun initBgImg()

    /**
     * 返回layout文件
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // Fragment scope: the ViewModel lives as long as this fragment, across view recreation,
        // and is separate from the activity's.
        return ViewModelProvider(this as BaseLazyFragment<*, *>).get(modelClass)
    }


    companion object {
        const val TAG = "BaseLazyFragment"
    }
}
