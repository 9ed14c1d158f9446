/*
 * Concrete binding for activity_lizhi: it resolves each view with an id into a slot array, casts
 * the slots into the parent's constructor, and keeps a dirty-flag word that records whether a
 * rebind is pending. No variables or observable fields are bound, so a rebind only clears the
 * flag.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quamedor.sleepclock.R;

public class ActivityLizhiBindingImpl extends ActivityLizhiBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids start at 1, and the count of 10 passed to mapBindings covers slots 0
        // through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_qd_bzy, 4);
        sViewsWithIds.put(R.id.switch_qd, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.cl_yxht, 7);
        sViewsWithIds.put(R.id.switch_yxht, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a pending bind is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public ActivityLizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds; for example, bindings[5] is switch_qd,
        // passed as switchQd. The argument order must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[2]
        , (EpoxyRecyclerView) bindings[9]
        , (Switch) bindings[5]
        , (Switch) bindings[8]
        , (TextView) bindings[3]
        , (View) bindings[6]
        );
        // Slot 0 is the root ConstraintLayout, which has no id mapping; its tag is cleared after
        // mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized so this write cannot interleave with the read in hasPendingBindings or
            // the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a bind is owed; it stays true until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and ignores the value.
        return true;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
