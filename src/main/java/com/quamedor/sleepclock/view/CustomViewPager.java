/*
 * A ViewPager whose swiping can be switched off: while swipeEnabled is false, which is the
 * default, both touch overrides return false without consulting the pager, so drags neither change
 * pages nor get intercepted from child views.
 */
package com.quamedor.sleepclock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可控制滑动开关的ViewPager
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean swipeEnabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means the pager never sees the event while swiping is disabled.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

}
