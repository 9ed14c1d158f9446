/*
 * Starts an interstitial ad load for the wrapped mediation loader. The load method either defers
 * the work to AdTaskRunner's single worker thread through a TaskRunner tagged 3, or loads at once.
 * loadAd builds a scene from the loader's numeric ADN id and passes the SDK the callback of an
 * InterstitialListener tied to this object, the slot and the bridge.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import ads.adapter2.InterstitialListener;
import ads.adapter2.TaskRunner;

public class KsInterstitialAdLoader {
    public final KsInterstitialLoader loader;
    public boolean loadDeferred = false;

    public KsInterstitialAdLoader(KsInterstitialLoader loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet adSlot) {
        loadDeferred = AdUtils.isDeferred(loader, adSlot);
        if (loadDeferred) {
            // This runs on the shared worker thread, so it waits behind any earlier queued loads.
            AdTaskRunner.execute(new TaskRunner(this, adSlot, context, 3));
        } else {
            loadAd(adSlot);
        }
    }

    public final void loadAd(MediationAdSlotValueSet adSlot) {
        MediationAdLoaderImpl realLoader = loader;
        long adnId;
        try {
            // The id comes from the loader rather than the slot, and a bad value ends the load
            // with failure 80001.
            adnId = Long.valueOf(realLoader.getAdnId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(adnId).build();
        InterstitialListener listener = new InterstitialListener(this, adSlot, realLoader.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, listener.callback);
    }
}
