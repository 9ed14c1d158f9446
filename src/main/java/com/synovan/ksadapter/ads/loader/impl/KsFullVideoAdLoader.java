/*
 * Starts a full-screen video ad load for the wrapped mediation loader. The load method either
 * queues a TaskRunner on AdTaskRunner's single worker thread or calls loadAd directly. loadAd
 * parses the loader's ADN id into a scene and gives the SDK the callback of a FullVideoListener
 * built with this object, the slot and the loader's bridge.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import ads.adapter2.FullVideoListener;
import ads.adapter2.TaskRunner;

public class KsFullVideoAdLoader {
    public final KsFullVideoLoader loader;
    public boolean loadDeferred = false;

    public KsFullVideoAdLoader(KsFullVideoLoader loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet adSlot) {
        // The flag stays on this object and is set before either path runs, so anything holding
        // this object sees the current mode.
        loadDeferred = AdUtils.isDeferred(loader, adSlot);
        if (loadDeferred) {
            AdTaskRunner.execute(new TaskRunner(this, adSlot, context, 2));
        } else {
            loadAd(adSlot);
        }
    }

    public void loadAd(MediationAdSlotValueSet adSlot) {
        MediationAdLoaderImpl realLoader = loader;
        long adnId;
        try {
            // A non-numeric or null id makes parsing throw, and the failure is reported as code
            // 80001 without calling the SDK.
            adnId = Long.valueOf(realLoader.getAdnId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene scene = new KsScene.Builder(adnId).build();
        FullVideoListener listener = new FullVideoListener(this, adSlot, realLoader.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader loadAd");
        // The listener's callback field is what the SDK reports results to.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, listener.callback);
    }
}
