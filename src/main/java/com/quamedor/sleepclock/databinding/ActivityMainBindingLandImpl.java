/*
 * Binds one layout's views to typed fields and keeps them in step with the electronic-clock layout
 * it includes. The static tables tell the library's view-tree walk which slot each view lands in:
 * slot 0 holds the root, slot 1 the included binding, and slots 2 to 32 the views with ids. The
 * constructor hands those slots to the parent class, links the included binding as a child and
 * requests a first rebind. After that, a change reported by the child sets a dirty bit, and
 * executeBindings clears the flags and runs the child's pending bindings.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.talvanor.TalvaNor;
import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.FlipLayout;
import com.quamedor.sleepclock.view.honorclock.ClockViewByImg;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingLandImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a change reported by the included binding and bit 1 marks a full invalidation;
     * starting at -1 sets every bit, so the binding counts as pending before its first run.
     */
    private long mDirtyFlags = -1L;

    static {
        // Declares one include on the root in slot 0: the clockview_electronic layout, whose
        // binding is stored in slot 1. The capacity of 33 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"clockview_electronic"}, new int[]{1}, new int[]{R.layout.clockview_electronic});
        // Maps each view id to its slot. These indices must stay equal to the bindings[] positions
        // read in the private constructor, or a view is cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.bit_flip_1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.bit_flip_2, 6);
        sViewsWithIds.put(R.id.last_price_line, 7);
        sViewsWithIds.put(R.id.cdview_3, 8);
        sViewsWithIds.put(R.id.bit_flip_3, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.ll_no_background, 11);
        sViewsWithIds.put(R.id.tv_nobg_1, 12);
        sViewsWithIds.put(R.id.tv_nobg_point_1, 13);
        sViewsWithIds.put(R.id.tv_nobg_2, 14);
        sViewsWithIds.put(R.id.tv_nobg_point_2, 15);
        sViewsWithIds.put(R.id.tv_nobg_3, 16);
        sViewsWithIds.put(R.id.clock, 17);
        sViewsWithIds.put(R.id.rl_webview, 18);
        sViewsWithIds.put(R.id.wb_view, 19);
        sViewsWithIds.put(R.id.clock_view_by_img, 20);
        sViewsWithIds.put(R.id.iv_pifu, 21);
        sViewsWithIds.put(R.id.iv_baizaoyin, 22);
        sViewsWithIds.put(R.id.iv_setting, 23);
        sViewsWithIds.put(R.id.tv_nongli, 24);
        sViewsWithIds.put(R.id.tv_lizhi, 25);
        sViewsWithIds.put(R.id.cl_bottom, 26);
        sViewsWithIds.put(R.id.tablayout, 27);
        sViewsWithIds.put(R.id.rv_theme, 28);
        sViewsWithIds.put(R.id.rv_clock, 29);
        sViewsWithIds.put(R.id.rv_bg, 30);
        sViewsWithIds.put(R.id.rv_font, 31);
        sViewsWithIds.put(R.id.rv_font_color, 32);
    }

    public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 33-entry array, so each view is taken from its
        // slot instead of being found again by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for listening to the included binding,
        // which is the id that onFieldChange switches on.
        super(bindingComponent, root, 1, (FlipLayout) bindings[4], (FlipLayout) bindings[6], (FlipLayout) bindings[9], (CardView) bindings[8], (ConstraintLayout) bindings[26], (TalvaNor) bindings[17], (ClockViewByImg) bindings[20], (ClockviewElectronicBinding) bindings[1], (ImageView) bindings[22], (ImageView) bindings[2], (ImageView) bindings[21], (ImageView) bindings[23], (View) bindings[7], (View) bindings[5], (View) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[11], (RelativeLayout) bindings[0], (RelativeLayout) bindings[18], (EpoxyRecyclerView) bindings[30], (EpoxyRecyclerView) bindings[29], (EpoxyRecyclerView) bindings[31], (EpoxyRecyclerView) bindings[32], (EpoxyRecyclerView) bindings[28], (TabLayout) bindings[27], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[24], (WebView) bindings[19]);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        this.setContainedBinding(this.clockviewElectronic);
        // Clears the marker tag that mapping read on the root view and frees that tag.
        this.rlMain.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Sets the full-invalidation bit and schedules the first rebind.
        this.invalidateAll();
    }

    private boolean onChangeClockviewElectronic(ClockviewElectronicBinding clockviewElectronic, int fieldId) {
        // For example, the child reports field 0 and bit 0 is set: flags of 0 become 1, and flags
        // of 2 become 3. Returning true asks for a rebind, while any other field id leaves the
        // flags alone and returns false.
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
        // The flags are cleared under the lock before any work runs, so a change that arrives
        // during the run sets a fresh bit and is not lost.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // No expressions are bound here, so the only work is running the included binding's
        // pending bindings.
        executeBindingsOn(this.clockviewElectronic);
    }

    /**
     * Returns true if this binding has any dirty bit or the included binding reports pending work.
     * The lock is released before the child is asked.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.clockviewElectronic.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the flags instead of ORing into them: any leftover bit 0
            // is replaced by bit 1 alone, which covers everything.
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated too, so a full rebind also refreshes the included clock layout.
        this.clockviewElectronic.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is observed; any other id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeClockviewElectronic((ClockviewElectronicBinding)object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so that it follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.clockviewElectronic.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
