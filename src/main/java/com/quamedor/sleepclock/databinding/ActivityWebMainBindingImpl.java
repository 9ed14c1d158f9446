/*
 * Fills the web page binding from a four-slot table: the root LinearLayout in slot 0, the included
 * title layout's binding in slot 1, and the progress bar and WebView in slots 2 and 3. The
 * constructor links the title binding as a child and schedules a first rebind. After that, changes
 * from the child set a dirty bit, and executeBindings clears the flags and runs the child's
 * pending bindings. Invalidation and the lifecycle owner are also passed down to the child.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamedor.sleepclock.R;

public class ActivityWebMainBindingImpl extends ActivityWebMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 records a change from the title binding and bit 1 a full invalidation; the starting
     * value of -1 makes the binding pending before its first run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes title_layout_black, whose binding lands in slot 1; the
        // capacity of 4 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"title_layout_black"}, new int[]{1}, new int[]{R.layout.title_layout_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityWebMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for watching the title binding.
        super(bindingComponent, root, 1, (ProgressBar) bindings[2], (TitleLayoutBlackBinding) bindings[1], (WebView) bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // pass through here.
        this.setContainedBinding(this.titleMain);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeTitleMain(TitleLayoutBlackBinding titleMain, int fieldId) {
        // For example, flags of 0 become 1 and flags of 2 become 3. Returning true asks for a
        // rebind, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives meanwhile sets
            // a new bit.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleMain);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Returns true if either this binding or the title binding has pending work.
        if (this.titleMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces any bit 0 with bit 1 alone, and the title binding is invalidated as
            // well so a full rebind reaches it.
            this.mDirtyFlags = 2L;
        }

        this.titleMain.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleMain((TitleLayoutBlackBinding)object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner so that it follows this binding's lifecycle.
        this.titleMain.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
