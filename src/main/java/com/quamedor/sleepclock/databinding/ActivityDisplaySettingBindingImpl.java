/*
 * Binds the activity_display_setting layout. Each id-bearing view gets a slot, mapBindings fills a
 * 14-slot array from the inflated tree, and the slots are cast into the parent constructor's view
 * parameters. With no variables and no observed fields, the rebind cycle only moves a dirty flag
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package com.quamedor.sleepclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public class ActivityDisplaySettingBindingImpl extends ActivityDisplaySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is held back for the root view, so the 13 listed ids use slots 1 to 13 and
        // mapBindings is given 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_24_setting, 4);
        sViewsWithIds.put(R.id.switch_24, 5);
        sViewsWithIds.put(R.id.cl_miao, 6);
        sViewsWithIds.put(R.id.switch_miao, 7);
        sViewsWithIds.put(R.id.cl_zhou, 8);
        sViewsWithIds.put(R.id.switch_zhou, 9);
        sViewsWithIds.put(R.id.cl_date, 10);
        sViewsWithIds.put(R.id.switch_date, 11);
        sViewsWithIds.put(R.id.cl_nongli, 12);
        sViewsWithIds.put(R.id.switch_nongli, 13);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDisplaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDisplaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameter list. For example, the first argument,
        // cl24Setting, comes from slot 4, and switch24 comes from slot 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[11]
                , (android.widget.Switch) bindings[7]
                , (android.widget.Switch) bindings[13]
                , (android.widget.Switch) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after the root's tag is cleared, so the binding
        // can be found again from the root.
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only the flag reset happens here, under the same lock that invalidateAll and
        // hasPendingBindings take.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
