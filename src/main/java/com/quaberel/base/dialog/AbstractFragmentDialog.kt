/*
 * Dialog base that shows a layout, with or without data binding, inside a full-screen
 * RelativeLayout wrapper. Back-key dismissal, outside-touch dismissal, background dim and window
 * animation are all configurable. Each setting is read at a set point: isBackgroundDim in
 * onCreate, the two dismissal flags in onCreateView, and animType in onStart, so each must be set
 * before that step. Subclasses supply the layout id, the binding choice and initView.
 */
package com.quaberel.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.quaberel.base.R
import listener.DialogShowListener

abstract class AbstractFragmentDialog<T : ViewDataBinding> : DialogFragment {
    /**
     * 当前DataBinding
     */
    var mDataBinding: T? = null

    var rootView: View? = null

    /**
     * 点击返回键时是否Dismiss弹在框
     */
    var dismissOnBackPressed: Boolean = true

    /**
     * 点击外层是否Dismiss弹在框
     */
    var dismissOnTouchOutside: Boolean = false

    /**
     * 弹出框的进入、退出动画
     *
     * [FragmentDialogAnimType.FADE_IN] 透明到不透明的变化
     * [FragmentDialogAnimType.LEFT_IN] 从左往中间进入
     * [FragmentDialogAnimType.TOP_IN] 上到下
     * [FragmentDialogAnimType.RIGHT_IN] 从右往中间进入
     * [FragmentDialogAnimType.BOTTOM_IN] 从下往上
     */
    open var animType: FragmentDialogAnimType = FragmentDialogAnimType.FADE_IN

    /**
     * 窗口背景是否半透明, true:半透明, false:全透明
     */
    open var isBackgroundDim: Boolean = true

    /**
     * @return 是否使用DataBinding， true:使用， false:不使用
     */
    abstract fun isUseDataBinding(): Boolean

    /**
     * @return 布局id
     */
    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * 返回键关闭dialog 之前
     */
    open fun onBackPressDismissBefore() {}

    /**
     * Keeps the defaults: back key dismisses, outside touch does not.
     */
    constructor() {

    }

    /**
     * @param dismissOnBackPressed 点击返回键时是否Dismiss弹在框
     * @param dismissOnTouchOutside 点击外层是否Dismiss弹在框
     */
    constructor(
        dismissOnBackPressed: Boolean,
        dismissOnTouchOutside: Boolean
    ) {
        this.dismissOnBackPressed = dismissOnBackPressed
        this.dismissOnTouchOutside = dismissOnTouchOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set here, before the dialog is built. This is why isBackgroundDim has
        // to be set before the dialog is shown.
        super.onCreate(savedInstanceState)

        /**
         * 设置对话框样式
         */
        setStyle(STYLE_NO_TITLE, if (isBackgroundDim) R.style.BaseFkDialogStyle else R.style.BaseFkDialogNoBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This covers taps outside the dialog window itself. Taps inside the full-screen wrapper
        // are handled further down.
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // Only ACTION_DOWN events are handled. On back with dismissOnBackPressed, the hook runs
        // and false lets default handling cancel the dialog. Without the flag, true consumes back
        // so the dialog stays open. Other keys fall through unhandled.
        dialog!!.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyEvent.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBackPressed) {
                onBackPressDismissBefore()
                return@setOnKeyListener false
            } else if (keyCode == KeyEvent.KEYCODE_BACK && !dismissOnBackPressed) {
                // 什么都不做
                return@setOnKeyListener true
            }
            false
        }
        var view: View? = null
        // In the binding branch the layout is inflated unattached and stored in mDataBinding.
        // Otherwise mDataBinding stays null.
        if (isUseDataBinding()) {
            mDataBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            view = mDataBinding?.root
        } else {
            view = inflater.inflate(getLayoutId(), container)
        }
        rootView = view
        // The wrapper fills the window, so with dismissOnTouchOutside, taps on the area around the
        // content dismiss via disMissDialog. Taps on parts of the content that handle no clicks
        // themselves also reach this wrapper.
        val layout = RelativeLayout(context)
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        layout.layoutParams = params
        layout.addView(rootView, params)
        if (dismissOnTouchOutside) {
            layout.setOnClickListener { disMissDialog() }
        }
        // Runs after rootView and mDataBinding are assigned but before the view is returned, so
        // the views are not yet attached to the window.
        initView()
        return layout
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置对话框大小
     */
    override fun onStart() {
        super.onStart()
        // Skipped when there is no context. Otherwise the window is centered, as wide as the
        // screen and match-parent tall. FADE_IN and any unlisted value use the fade style.
        context?.let { context ->
            val screenWidth = context.resources.displayMetrics.widthPixels
            val dialog = dialog!!
            val window = dialog.window
            val attributes = window!!.attributes
            window.setGravity(Gravity.CENTER)
            attributes.windowAnimations = when (animType) {
                FragmentDialogAnimType.LEFT_IN -> R.style.BaseFkDialogLeftInAnim
                FragmentDialogAnimType.TOP_IN -> R.style.BaseFkDialogTopInAnim
                FragmentDialogAnimType.RIGHT_IN -> R.style.BaseFkDialogRightInAnim
                FragmentDialogAnimType.BOTTOM_IN -> R.style.BaseFkDialogBottomInAnim
                else -> R.style.BaseFkDialogFadeInAnim
            }
            attributes.width = screenWidth
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window is marked not focusable, so it does not take input focus.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }

            // dialog show调用
            dialog.setOnShowListener(DialogShowListener(dialog))
        }
    }


    /**
     * 点击消失
     */
    fun disMissDialog() {
        // Unlike dismiss(), this still works after state has been saved, at the cost of that state
        // change not being saved.
        dismissAllowingStateLoss()
    }


    companion object {

        @JvmField
        val NO_FLAGS = 0

    }
}
