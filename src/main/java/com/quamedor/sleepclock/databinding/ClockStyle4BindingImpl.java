/*
 * Attaches the clock_style_4 layout's hour and minute views to the fields of ClockStyle4Binding
 * and keeps the ConstraintLayout root privately. The public constructor collects the views through
 * mapBindings into slots 0 to 2, and the private one casts them. No data flows into the views; the
 * dirty-flag methods only track whether a rebind is pending.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.TypefaceTextView;

public class ClockStyle4BindingImpl extends ClockStyle4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root occupies slot 0, so typeface_tv_hour takes 1 and typeface_tv_min takes 2,
        // matching the casts below.
        sViewsWithIds.put(R.id.typeface_tv_hour, 1);
        sViewsWithIds.put(R.id.typeface_tv_min, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClockStyle4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClockStyle4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TypefaceTextView) bindings[1]
            , (TypefaceTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 of mDirtyFlags and asks for a rebind, which ends in executeBindings resetting
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locked on this, like invalidateAll and hasPendingBindings, so a flag reset cannot
        // interleave with a read or write from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
