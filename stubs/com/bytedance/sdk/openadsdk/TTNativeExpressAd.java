/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The listener is dropped and render never reports success or failure, unlike the SDK.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return null;
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
    }

    public void destroy() {
    }
}
