/*
 * Binds the views of the clock_style_1 layout to the public fields of ClockStyle1Binding.
 * mapBindings walks the inflated tree into a 14-slot array indexed by the static ID table, and the
 * private constructor casts each slot to its field. The layout has no variables or expressions, so
 * the dirty-flag cycle only sets and clears mDirtyFlags and never writes to a view.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.TypefaceTextView;

public class ClockStyle1BindingImpl extends ClockStyle1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 13 IDs take slots 1 to 13, which is why
        // mapBindings is given an array size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cd_main1, 2);
        sViewsWithIds.put(R.id.typeface_tv_hour, 3);
        sViewsWithIds.put(R.id.line_view1, 4);
        sViewsWithIds.put(R.id.tv_point_1, 5);
        sViewsWithIds.put(R.id.cd_main2, 6);
        sViewsWithIds.put(R.id.typeface_tv_min, 7);
        sViewsWithIds.put(R.id.line_view2, 8);
        sViewsWithIds.put(R.id.tv_point_2, 9);
        sViewsWithIds.put(R.id.cd_main3, 10);
        sViewsWithIds.put(R.id.typeface_tv_miao, 11);
        sViewsWithIds.put(R.id.line_view3, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ClockStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClockStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: cd_main1 sits in slot 2
        // and becomes cdMain1, while typefaceTvMiao comes from slot 11 and typefaceTvMin from slot
        // 7. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[6]
            , (CardView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[13]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TypefaceTextView) bindings[3]
            , (TypefaceTextView) bindings[11]
            , (TypefaceTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on the root so it can be
        // looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so this narrows them to bit 0 and
        // schedules a rebind.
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
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
