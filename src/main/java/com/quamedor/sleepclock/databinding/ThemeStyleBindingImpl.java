/*
 * Concrete binding for theme_style that turns a ThemeDto into view state. The dto's title goes
 * into typefaceTvHour, and its selected flag makes ivSelect VISIBLE or GONE. setThemeDto stores
 * the dto, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x4. executeBindings
 * takes and clears the flags under the lock and updates both views when either bit is set. The
 * view variable is stored but not read here and marks nothing dirty.
 */
package com.quamedor.sleepclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public class ThemeStyleBindingImpl extends ThemeStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_main and cd_main1 fill slots 3 and 4. Slots 0 (root), 1 (typefaceTvHour) and 2
        // (ivSelect) are filled by mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.cd_main1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ThemeStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThemeStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.quamedor.sleepclock.view.TypefaceTextView) bindings[1]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typefaceTvHour.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills both views before any dto has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it lies inside the 0x5 mask that
                // executeBindings tests.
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
        // 4: themeDto, 5: view
        if (4 == variableId) {
            setThemeDto((com.quamedor.sleepclock.dto.ThemeDto) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeDto(@Nullable com.quamedor.sleepclock.dto.ThemeDto ThemeDto) {
        this.mThemeDto = ThemeDto;
        synchronized(this) {
            // Bit 0x1 records a dto change; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same themeDto id that setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored only: no dirty bit is set and no rebind is requested, so changing this alone
        // never refreshes the views.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter running meanwhile sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamedor.sleepclock.dto.ThemeDto themeDto = mThemeDto;
        java.lang.String themeDtoTitle = null;
        boolean themeDtoIsSelected = false;
        int jdkAndroidDatabindingIncludeConversionviewVISIBLEviewGONE = 0;
        java.lang.Boolean themeDtoIsSelectedJavaLangObjectNull = null;

        // The 0x5 mask combines bit 0x1 (dto changed) and bit 0x4 (invalidateAll). For example,
        // after setThemeDto alone dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and both views update.
        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null dto both the title and the boxed flag stay null.
                    if (themeDto != null) {
                        // read themeDto.isSelected
                        themeDtoIsSelectedJavaLangObjectNull = themeDto.isSelected();
                        // read themeDto.title
                        themeDtoTitle = themeDto.getTitle();
                    }

                    // read safeUnbox(themeDto.isSelected)
                    themeDtoIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(themeDtoIsSelectedJavaLangObjectNull);
                // By here themeDtoIsSelected is false for a null dto or a null isSelected, because
                // safeUnbox maps null to false.
                if((dirtyFlags & 0x5L) != 0) {
                    if(themeDtoIsSelected) {
                            // Bits 0x10 and 0x8 only record which branch was taken; nothing later
                            // in this method reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read safeUnbox(themeDto.isSelected) ? View.VISIBLE : View.GONE
                    jdkAndroidDatabindingIncludeConversionviewVISIBLEviewGONE = ((themeDtoIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A dto whose title is "Night" and whose isSelected is true shows "Night" and makes
            // ivSelect VISIBLE; false or null makes it GONE, which also removes it from layout.
            this.ivSelect.setVisibility(jdkAndroidDatabindingIncludeConversionviewVISIBLEviewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typefaceTvHour, themeDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
