/*
 * Fills the viewitem_baizaoyin_block views from a BzyDto: the TextView shows its title, and the
 * ImageView is shown only when the DTO is selected. setBzydto, or setVariable with id 1, stores
 * the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the DTO once and writes
 * both views if either bit was set. sViewsWithIds is null, so all three slots come from the
 * layout's binding tags rather than ids.
 */
package com.quamedor.sleepclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewitemBaizaoyinBlockBindingImpl extends ViewitemBaizaoyinBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewitemBaizaoyinBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewitemBaizaoyinBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the same id that setBzydto passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell it was not handled.
        if (1 == variableId) {
            setBzydto((com.quamedor.sleepclock.dto.BzyDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBzydto(@Nullable com.quamedor.sleepclock.dto.BzyDto Bzydto) {
        this.mBzydto = Bzydto;
        synchronized(this) {
            // Bit 0x1 marks the DTO as changed. The new value is not compared with the old one, so
            // setting the same object again still triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setter call made during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamedor.sleepclock.dto.BzyDto bzydto = mBzydto;
        java.lang.String bzydtoTitle = null;
        java.lang.Boolean bzydtoIsSelected = null;
        int bzydtoIsSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the DTO bit and the invalidate-all bit, so either a new DTO or
        // invalidateAll refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null DTO, both title and isSelected stay null. safeUnbox turns a null
                // isSelected into false, so the text is cleared and the icon is GONE; isSelected
                // true gives VISIBLE.
                if (bzydto != null) {
                    // read bzydto.title
                    bzydtoTitle = bzydto.getTitle();
                    // read bzydto.isSelected
                    bzydtoIsSelected = bzydto.isSelected();
                }
                // read bzydto.isSelected ? View.VISIBLE : View.GONE
                bzydtoIsSelectedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(bzydtoIsSelected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bzydtoTitle);
            this.mboundView2.setVisibility(bzydtoIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
