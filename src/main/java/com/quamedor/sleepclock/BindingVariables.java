/*
 * Keeps a static lookup from integer variable ids 0 to 5 to their names, filled when the class
 * loads.
 */
package com.quamedor.sleepclock;

import android.util.SparseArray;

// Data binding variable ids mapped to their names.
public abstract class BindingVariables {
    /**
     * Sized for the six entries put below.
     */
    public static final SparseArray variableNames = new SparseArray<>(6);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "bzydto");
        variableNames.put(2, "cTypeface");
        variableNames.put(3, "lizhi");
        variableNames.put(4, "themeDto");
        variableNames.put(5, "view");
    }
}
