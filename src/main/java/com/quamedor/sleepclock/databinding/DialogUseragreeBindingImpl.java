/*
 * Concrete binding for dialog_useragree. The static table gives each child id a slot in the array
 * that mapBindings fills, and the constructor passes those slots to the base class in its
 * parameter order. A dirty flag marks the single binding pass, which has nothing to evaluate.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public class DialogUseragreeBindingImpl extends DialogUseragreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the tracked ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_content1, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_disagree, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
    }

    /**
     * All bits set, so a binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUseragreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the five tracked ids plus the root. It must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUseragreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order, traced through the table: scrollview is 2, tv_agree is 5, tv_content is 3,
        // tv_content1 is 1 and tv_disagree is 4. Swapping two indexes would hand the wrong view to
        // a field or fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it and always returns true, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
