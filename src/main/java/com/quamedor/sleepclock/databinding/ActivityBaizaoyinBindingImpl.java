/*
 * Binds the activity_baizaoyin layout. A static table gives each id-bearing view a slot,
 * mapBindings fills a 20-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's view fields. There are no variables or observed fields, so the
 * rebind cycle is minimal: construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.quamedor.sleepclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public class ActivityBaizaoyinBindingImpl extends ActivityBaizaoyinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the bindings array. Slot 0 is kept for the root view, which is why
        // numbering starts at 1 and mapBindings is given 20 for the 19 listed ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.cl_qd_bzy, 5);
        sViewsWithIds.put(R.id.switch_qd, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.cl_yxht, 8);
        sViewsWithIds.put(R.id.switch_yxht, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
        sViewsWithIds.put(R.id.cl_dsgb, 11);
        sViewsWithIds.put(R.id.tv_close_time, 12);
        sViewsWithIds.put(R.id.tv_close_time_tips, 13);
        sViewsWithIds.put(R.id.switch_dsgb, 14);
        sViewsWithIds.put(R.id.cl_middle, 15);
        sViewsWithIds.put(R.id.view_line3, 16);
        sViewsWithIds.put(R.id.tab_view, 17);
        sViewsWithIds.put(R.id.view_line4, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }

    /**
     * A nonzero value means bindings are pending. The initial -1 holds until the constructor's
     * invalidateAll sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaizaoyinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityBaizaoyinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // clDsgb comes first and is read from slot 11, the slot given to R.id.cl_dsgb above.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
                , (android.widget.Switch) bindings[14]
                , (android.widget.Switch) bindings[6]
                , (android.widget.Switch) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view so
        // the binding can be found again from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass even though there is no expression to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, which hasPendingBindings and
        // executeBindings also take, so a query on one thread sees a consistent value during a
        // rebind on another.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
