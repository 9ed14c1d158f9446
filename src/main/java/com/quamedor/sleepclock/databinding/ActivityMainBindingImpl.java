/*
 * Concrete binding for activity_main: it maps 31 view ids plus one included clockview_electronic
 * layout into a 33-slot array and passes the casts to the parent constructor. Its dirty-flag word
 * uses bit 0x1 for a change reported by the included binding and bit 0x2 for a full invalidation.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner all forward to that
 * child, so the outer and inner bindings stay in step.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 33 slots as the bindings array. setIncludes(0, ...) says the view in
        // slot 0, the root, holds the include clockview_electronic, whose binding goes into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"clockview_electronic"}, new int[] {1}, new int[] {com.quamedor.sleepclock.R.layout.clockview_electronic});
        // Id slots start at 2 because slot 0 is the root and slot 1 the included binding, which
        // gives 31 ids in slots 2 to 32.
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

    /**
     * All bits set, so a bind is pending before the constructor's invalidateAll resets the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must equal the highest slot index plus one, which is 32 plus 1 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: local field 0 is the included binding, which is why onFieldChange
        // only handles id 0. bindings[0], the root, becomes rlMain, and bindings[1] is the child
        // binding rather than a view.
        super(bindingComponent, root, 1
        , (FlipLayout) bindings[4]
        , (FlipLayout) bindings[6]
        , (FlipLayout) bindings[9]
        , (CardView) bindings[8]
        , (ConstraintLayout) bindings[26]
        , (TalvaNor) bindings[17]
        , (ClockViewByImg) bindings[20]
        , (ClockviewElectronicBinding) bindings[1]
        , (ImageView) bindings[22]
        , (ImageView) bindings[2]
        , (ImageView) bindings[21]
        , (ImageView) bindings[23]
        , (View) bindings[7]
        , (View) bindings[5]
        , (View) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[18]
        , (EpoxyRecyclerView) bindings[30]
        , (EpoxyRecyclerView) bindings[29]
        , (EpoxyRecyclerView) bindings[31]
        , (EpoxyRecyclerView) bindings[32]
        , (EpoxyRecyclerView) bindings[28]
        , (TabLayout) bindings[27]
        , (TextView) bindings[25]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[24]
        , (WebView) bindings[19]
        );
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.clockviewElectronic);
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. The child is invalidated too, so both layers
            // rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        this.clockviewElectronic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included binding still owes a bind.
        if (this.clockviewElectronic.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeClockviewElectronic(
                        (ClockviewElectronicBinding)object
                        , fieldId
                    );
                }
        }
        return false;
    }

    private boolean onChangeClockviewElectronic(
        ClockviewElectronicBinding object
        , int fieldId
    ) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
            // untouched and returns false.
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
    
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears both bits, then runs the included binding's pending work so the child is
            // bound in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.clockviewElectronic);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as the outer one.
        super.setLifecycleOwner(lifecycleOwner);
        this.clockviewElectronic.setLifecycleOwner(lifecycleOwner);
    }
}
