/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Getters give null and the listener is ignored, unlike an ad the SDK has loaded.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() {
        return null;
    }

    public View getSplashView() {
        return null;
    }

    public void setSplashAdListener(SplashAdListener listener) {
    }
}
