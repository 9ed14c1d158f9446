/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /**
     * Both arguments are ignored here, whereas the GDT SDK sets itself up with this context and
     * app id.
     */
    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("the GDT ad network cannot be reached"));
    }
}
