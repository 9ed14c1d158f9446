/*
 * Base DialogFragment that subclasses fill by giving a layout id, a data binding choice and an
 * initView hook. onCreate picks the dimmed or plain style, and onCreateView inflates the layout,
 * wraps it in a full-screen RelativeLayout and calls initView. onViewCreated sets a window flag
 * and a show listener before the dialog appears, and onStart sizes the window to the screen and
 * applies the entry animation chosen by animType.
 */
package com.jm.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.jm.base.R
import h.DialogClickListener
import n.DialogKeyListener
import n.DialogShowListener

abstract class AbstractFragmentDialog<T : ViewDataBinding> : DialogFragment {

    var dismissOnBackPressed = true
    /**
     * Read in onCreateView, where it sets both the dialog's own outside-touch cancel and whether
     * the wrapper layout gets a click listener, so changing it later does not affect a view that
     * already exists.
     */
    var dismissOnTouchOutside = false
    /**
     * Null until onCreateView runs; it is set before initView is called, so initView can use it.
     */
    var rootView: View? = null
    /**
     * Read in every onStart, so a new value takes effect the next time the dialog starts.
     */
    open var animType: FragmentDialogAnimType = FragmentDialogAnimType.FADE_IN

    /**
     * 是否开启背景灰色
     */
    open var isBackgroundDim = true

    /**
     * Non-null only after onCreateView and only when isUseDataBinding returns true.
     */
    var mDataBinding: T? = null

    constructor() : super()

    constructor(dismissOnBackPressed: Boolean, dismissOnTouchOutside: Boolean) : super() {
        this.dismissOnBackPressed = dismissOnBackPressed
        this.dismissOnTouchOutside = dismissOnTouchOutside
    }

    abstract fun initView()

    abstract fun getLayoutId(): Int

    /**
     * 是否开启dataBinding
     */
    abstract fun isUseDataBinding(): Boolean

    fun onBackPressDismissBefore() {

    }

    /**
     * 销毁Dialog
     */
    fun disMissDialog() {
        // The state-loss variant does not throw when called after the host has saved its state,
        // but the dismissal is then not kept in saved state.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because the dialog is created after onCreate.
        // isBackgroundDim is read only once, so an override must already hold its final value at
        // this point.
        setStyle(DialogFragment.STYLE_NO_TITLE, if (isBackgroundDim) R.style.BaseFkDialogStyle else R.style.BaseFkDialogNoBackground)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // Needs the fragment to be shown as a dialog, because a null dialog throws here.
        dialog!!.setOnKeyListener(DialogKeyListener(this))
        //是否开启dataBinding
        rootView = if (isUseDataBinding()) {
            //得到ViewDataBinding
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mDataBinding?.root
        } else {
            // mDataBinding stays null on this path.
            inflater.inflate(getLayoutId(), container)
        }
        //设置背景虚化，用此布局替换DialogFragment的默认布局，dialog背景色即生效
        val rl = RelativeLayout(context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rl.layoutParams = params
        rl.addView(rootView, params)
        if (dismissOnTouchOutside) {
            //使半透明区域可点击取消，但是内容区外的点击无效。
            rl.setOnClickListener(DialogClickListener(this, 5))
        }
        // initView runs before onCreateView returns, so the fragment's own view is still null here
        // and code inside it should use rootView or mDataBinding.
        initView()
        return rl
    }

    override fun onStart() {
        super.onStart()
        context?.let { context ->
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val window = dialog!!.window
            val wlp = window!!.attributes
            window.setGravity(Gravity.CENTER)
            // The when has no else branch, so a new FragmentDialogAnimType constant will not
            // compile until it gets a style here. For example, BOTTOM_IN selects
            // BaseFkDialogBottomInAnim.
            wlp.windowAnimations = when (animType) {
                FragmentDialogAnimType.BOTTOM_IN -> R.style.BaseFkDialogBottomInAnim
                FragmentDialogAnimType.TOP_IN -> R.style.BaseFkDialogTopInAnim
                FragmentDialogAnimType.LEFT_IN -> R.style.BaseFkDialogLeftInAnim
                FragmentDialogAnimType.RIGHT_IN -> R.style.BaseFkDialogRightInAnim
                FragmentDialogAnimType.FADE_IN -> R.style.BaseFkDialogFadeInAnim
            }

            // The width is the full screen width in pixels and the height is MATCH_PARENT, so the
            // window covers the screen and the wrapper layout spans all of it.
            wlp.width = screenWidth
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = wlp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.setOnShowListener(DialogShowListener(dialog))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
