/*
 * Exposes the views of the activity_lizhi layout as typed, final fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with R.layout.activity_lizhi. A
 * concrete subclass supplies every view reference once through the constructor, and none is
 * reassigned afterwards.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quamedor.sleepclock.R;

public abstract class ActivityLizhiBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null: it is filled from the inflated hierarchy in
     * the constructor, so callers can use it straight away without a lookup.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clQdBzy;

    @NonNull
    public final ConstraintLayout clYxht;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EpoxyRecyclerView rv;

    @NonNull
    public final Switch switchQd;

    @NonNull
    public final Switch switchYxht;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;


    @NonNull
    public static ActivityLizhiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached and has no
        // container layout params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLizhiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the given view was inflated from activity_lizhi, since that layout id
        // is what ViewDataBinding.bind is asked to bind.
        return (ActivityLizhiBinding) bind(bindingComponent, view, R.layout.activity_lizhi);
    }

    @NonNull
    public static ActivityLizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent; with false, parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLizhiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument inflate with a null parent and attachToParent false.
        return (ActivityLizhiBinding) inflateInternal(inflater, R.layout.activity_lizhi, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityLizhiBinding) inflateInternal(inflater, R.layout.activity_lizhi, parent, attachToParent, bindingComponent);
    }

    /**
     * localFieldCount tells the base class how many observable fields to track; the subclass in
     * this package passes 0 because nothing is observed.
     */
    public ActivityLizhiBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clMain, ConstraintLayout clQdBzy, ConstraintLayout clYxht, ImageView ivBack, EpoxyRecyclerView rv, Switch switchQd, Switch switchYxht, TextView tvTitle, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.clMain = clMain;
        this.clQdBzy = clQdBzy;
        this.clYxht = clYxht;
        this.ivBack = ivBack;
        this.rv = rv;
        this.switchQd = switchQd;
        this.switchYxht = switchYxht;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
