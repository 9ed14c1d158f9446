/*
 * View binding for view_elec_time that holds the RelativeLayout root and six ElecTimeNumView
 * children, with no variables and no rebinding. inflate creates the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all six
 * are found. The first child not found stops the search, and its resource name goes into a
 * NullPointerException, so a layout lacking any of the ids fails at bind time rather than on later
 * field access.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.clectime.ElecTimeNumView;

public final class ViewElecTimeBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ElecTimeNumView numView1;

  @NonNull
  public final ElecTimeNumView numView2;

  @NonNull
  public final ElecTimeNumView numView3;

  @NonNull
  public final ElecTimeNumView numView4;

  @NonNull
  public final ElecTimeNumView numView5;

  @NonNull
  public final ElecTimeNumView numView6;

  public ViewElecTimeBinding(@NonNull RelativeLayout rootView, @NonNull ElecTimeNumView numView1,
      @NonNull ElecTimeNumView numView2, @NonNull ElecTimeNumView numView3,
      @NonNull ElecTimeNumView numView4, @NonNull ElecTimeNumView numView5,
      @NonNull ElecTimeNumView numView6) {
    this.rootView = rootView;
    this.numView1 = numView1;
    this.numView2 = numView2;
    this.numView3 = numView3;
    this.numView4 = numView4;
    this.numView5 = numView5;
    this.numView6 = numView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElecTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root has no container from which to build
    // LayoutParams out of its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElecTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards; parent still supplies
    // LayoutParams. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_elec_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElecTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after any break id names exactly the child that
    // was not found.
    missingId: {
      id = R.id.numView1;
      ElecTimeNumView numView1 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView1 == null) {
        break missingId;
      }

      id = R.id.numView2;
      ElecTimeNumView numView2 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView2 == null) {
        break missingId;
      }

      id = R.id.numView3;
      ElecTimeNumView numView3 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView3 == null) {
        break missingId;
      }

      id = R.id.numView4;
      ElecTimeNumView numView4 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView4 == null) {
        break missingId;
      }

      id = R.id.numView5;
      ElecTimeNumView numView5 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView5 == null) {
        break missingId;
      }

      id = R.id.numView6;
      ElecTimeNumView numView6 = (ElecTimeNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewElecTimeBinding((RelativeLayout) rootView, numView1, numView2, numView3,
          numView4, numView5, numView6);
    }
    // For example, if numView4 is absent the first three lookups succeed, id holds R.id.numView4,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
