/*
 * Connects a LiZhiDto to the row's views. setLizhi stores the item, sets dirty bit 0x2, notifies
 * listeners and requests a rebind, and executeBindings later reads the item's text and selected
 * flag. The text goes to tvLizhi, and the flag decides whether ivSelect is VISIBLE or GONE.
 * setView stores the View variable, but nothing here reads it. The setters and the binding pass
 * share the dirty flags and guard them with synchronized(this).
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewitemLizhiBindingImpl extends ViewitemLizhiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags, giving slots 0
        // to 2.
        sViewsWithIds = null;
    }

    public ViewitemLizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewitemLizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags on all three views before setRootTag stores the binding on the
        // root.
        this.clMain.setTag(null);
        this.ivSelect.setTag(null);
        this.tvLizhi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit and falls inside the 0x6 mask, so the first pass
                // applies the item even if setLizhi was never called: a null item gives null text
                // and GONE.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 5 selects the View variable and id 3 the item; any other id returns false.
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setLizhi((com.quamedor.sleepclock.dto.LiZhiDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit, so a new View on its own causes no rebind.
        this.mView = View;
    }
    @Override
    public void setLizhi(@Nullable com.quamedor.sleepclock.dto.LiZhiDto Lizhi) {
        this.mLizhi = Lizhi;
        synchronized(this) {
            // Setting the item bit under the lock means a concurrent executeBindings either picks
            // it up or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 matches the id setVariable uses for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the shared flags in one locked step, so a bit that a setter sets
            // during this pass schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamedor.sleepclock.dto.LiZhiDto lizhi = mLizhi;
        java.lang.String lizhiLiZhiStr = null;
        java.lang.Boolean lizhiIsSelected = null;
        int lizhiIsSelectedViewGONEViewVISIBLE = 0;
        boolean lizhiIsSelectedJavaLangBooleanFalse = false;

        // 0x6 is item bit 0x2 plus invalidation bit 0x4; either one recomputes both views.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both the text and isSelected null, and safeUnbox then turns
                // the null flag into false.
                if (lizhi != null) {
                    // read lizhi.liZhiStr
                    lizhiLiZhiStr = lizhi.getLiZhiStr();
                    // read lizhi.isSelected
                    lizhiIsSelected = lizhi.isSelected();
                }


                // read lizhi.isSelected.booleanValue()
                lizhiIsSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(lizhiIsSelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(lizhiIsSelectedJavaLangBooleanFalse) {
                        // Records the chosen branch in the local copy only: 0x10 for selected, 0x8
                        // otherwise. mDirtyFlags is unchanged.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read lizhi.isSelected ? View.VISIBLE : View.GONE
                lizhiIsSelectedViewGONEViewVISIBLE = ((lizhiIsSelectedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, isSelected true shows the image, while false or null sets GONE, which
            // also removes it from the layout.
            this.ivSelect.setVisibility(lizhiIsSelectedViewGONEViewVISIBLE);
            // The text may be null when no item is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLizhi, lizhiLiZhiStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
