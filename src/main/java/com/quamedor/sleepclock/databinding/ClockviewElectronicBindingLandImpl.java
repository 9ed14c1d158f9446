/*
 * Landscape binding that adds nothing of its own; view lookup and binding come from the superclass
 * it extends.
 */
package com.quamedor.sleepclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/clockview_electronic: the same views, ids and classes as the portrait
 * layout, so it binds them the same way.
 */
public class ClockviewElectronicBindingLandImpl extends ClockviewElectronicBindingImpl {

    /**
     * Forwards both arguments unchanged to the superclass constructor.
     */
    public ClockviewElectronicBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
