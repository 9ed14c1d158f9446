/*
 * Builds the electronic clock view by inflating a six-digit layout into itself and holding each
 * digit view. Once all six are found, it creates a DispatchHandler bound to this view and posts it
 * message 1 with a one-second delay.
 */
package com.quamedor.sleepclock.view.clectime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quamedor.sleepclock.R;

import app.dispatch.DispatchHandler;

/**
 * 电子钟时间View
 */
public class ElecTimeView extends RelativeLayout {

    public final DispatchHandler timeHandler;

    public final ElecTimeNumView digitView1;
    public final ElecTimeNumView digitView2;
    public final ElecTimeNumView digitView3;
    public final ElecTimeNumView digitView4;
    public final ElecTimeNumView digitView5;
    public final ElecTimeNumView digitView6;

    public ElecTimeView(Context context) {
        this(context, null);
    }

    public ElecTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, the layout's children are attached here and the returned view is
        // this same layout, so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_elec_time, this);
        digitView1 = view.findViewById(R.id.numView1);
        digitView2 = view.findViewById(R.id.numView2);
        digitView3 = view.findViewById(R.id.numView3);
        digitView4 = view.findViewById(R.id.numView4);
        digitView5 = view.findViewById(R.id.numView5);
        digitView6 = view.findViewById(R.id.numView6);

        // This is the last step of construction, so the first message is queued only after every
        // final field is assigned.
        timeHandler = new DispatchHandler(this);
        timeHandler.sendEmptyMessageDelayed(1, 1000L);
    }


}
