/*
 * Exposes the views of the activity_main layout as typed, final fields, and offers the same static
 * inflate and bind factories as the other bindings in this package, all keyed to
 * R.layout.activity_main. Besides platform widgets, the fields include FlipLayout, ClockViewByImg,
 * TalvaNor, Epoxy lists and a TabLayout. One field, clockviewElectronic, holds a nested
 * ClockviewElectronicBinding for an included layout, not a view. The concrete subclass passes all
 * of these once through the constructor.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.talvanor.TalvaNor;
import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.FlipLayout;
import com.quamedor.sleepclock.view.honorclock.ClockViewByImg;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The three FlipLayout fields correspond to the ids bit_flip_1, bit_flip_2 and bit_flip_3 in
     * the subclass's id map.
     */
    @NonNull
    public final FlipLayout bitFlip1;

    @NonNull
    public final FlipLayout bitFlip2;

    @NonNull
    public final FlipLayout bitFlip3;

    /**
     * Backed by the id cdview_3; the field name drops the underscore.
     */
    @NonNull
    public final CardView cdview3;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final TalvaNor clock;

    @NonNull
    public final ClockViewByImg clockViewByImg;

    /**
     * A binding object rather than a view: it wraps the included clockview_electronic layout. Its
     * own views are reached through it, and its bind cycle is driven by the subclass.
     */
    @NonNull
    public final ClockviewElectronicBinding clockviewElectronic;

    @NonNull
    public final ImageView ivBaizaoyin;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ImageView ivPifu;

    @NonNull
    public final ImageView ivSetting;

    /**
     * lastPriceLine, line1 and line3 are typed only as View, so no widget-specific methods are
     * available on them without a cast.
     */
    @NonNull
    public final View lastPriceLine;

    @NonNull
    public final View line1;

    @NonNull
    public final View line3;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoBackground;

    /**
     * In the subclass, rlMain is the root of the hierarchy (slot 0) rather than a child found by
     * id.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlWebview;

    /**
     * These five EpoxyRecyclerView fields each map to their own id, from rv_bg to rv_theme.
     */
    @NonNull
    public final EpoxyRecyclerView rvBg;

    @NonNull
    public final EpoxyRecyclerView rvClock;

    @NonNull
    public final EpoxyRecyclerView rvFont;

    @NonNull
    public final EpoxyRecyclerView rvFontColor;

    @NonNull
    public final EpoxyRecyclerView rvTheme;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvLizhi;

    /**
     * tvNobg1 to tvNobg3 and the two point fields map to ids inside ll_no_background's id group,
     * slots 12 to 16 in the subclass.
     */
    @NonNull
    public final TextView tvNobg1;

    @NonNull
    public final TextView tvNobg2;

    @NonNull
    public final TextView tvNobg3;

    @NonNull
    public final TextView tvNobgPoint1;

    @NonNull
    public final TextView tvNobgPoint2;

    @NonNull
    public final TextView tvNongli;

    /**
     * The WebView is bound like any other view; nothing here loads content into it.
     */
    @NonNull
    public final WebView wbView;


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the deprecated overload and the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_main.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; the root is added to it only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument inflate with a null parent and no attachment.
        return (ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    /**
     * The 33 view arguments follow the alphabetical order of field names, not layout order, and
     * the subclass must pass its casts in exactly this order. Because many parameters share a
     * type, swapping two of the same type still compiles but wires the wrong view to a field.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, FlipLayout bitFlip1, FlipLayout bitFlip2, FlipLayout bitFlip3, CardView cdview3, ConstraintLayout clBottom, TalvaNor clock, ClockViewByImg clockViewByImg, ClockviewElectronicBinding clockviewElectronic, ImageView ivBaizaoyin, ImageView ivMain, ImageView ivPifu, ImageView ivSetting, View lastPriceLine, View line1, View line3, LinearLayout llMain, LinearLayout llNoBackground, RelativeLayout rlMain, RelativeLayout rlWebview, EpoxyRecyclerView rvBg, EpoxyRecyclerView rvClock, EpoxyRecyclerView rvFont, EpoxyRecyclerView rvFontColor, EpoxyRecyclerView rvTheme, TabLayout tablayout, TextView tvLizhi, TextView tvNobg1, TextView tvNobg2, TextView tvNobg3, TextView tvNobgPoint1, TextView tvNobgPoint2, TextView tvNongli, WebView wbView) {
        super(bindingComponent, root, localFieldCount);
        this.bitFlip1 = bitFlip1;
        this.bitFlip2 = bitFlip2;
        this.bitFlip3 = bitFlip3;
        this.cdview3 = cdview3;
        this.clBottom = clBottom;
        this.clock = clock;
        this.clockViewByImg = clockViewByImg;
        this.clockviewElectronic = clockviewElectronic;
        this.ivBaizaoyin = ivBaizaoyin;
        this.ivMain = ivMain;
        this.ivPifu = ivPifu;
        this.ivSetting = ivSetting;
        this.lastPriceLine = lastPriceLine;
        this.line1 = line1;
        this.line3 = line3;
        this.llMain = llMain;
        this.llNoBackground = llNoBackground;
        this.rlMain = rlMain;
        this.rlWebview = rlWebview;
        this.rvBg = rvBg;
        this.rvClock = rvClock;
        this.rvFont = rvFont;
        this.rvFontColor = rvFontColor;
        this.rvTheme = rvTheme;
        this.tablayout = tablayout;
        this.tvLizhi = tvLizhi;
        this.tvNobg1 = tvNobg1;
        this.tvNobg2 = tvNobg2;
        this.tvNobg3 = tvNobg3;
        this.tvNobgPoint1 = tvNobgPoint1;
        this.tvNobgPoint2 = tvNobgPoint2;
        this.tvNongli = tvNongli;
        this.wbView = wbView;
    }
}
