/*
 * Starts a splash ad load for the wrapped mediation loader. The load method either queues a
 * TaskRunner tagged 5 on the shared worker thread or calls loadAd directly. loadAd logs and parses
 * the loader's ADN id, builds a scene and creates a SplashListener tied to this object, the slot
 * and the bridge. It then passes the listener's callback to the SDK.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import ads.adapter2.SplashListener;
import ads.adapter2.TaskRunner;

public class KsSplashAdLoader {
    public final KsSplashLoader loader;
    public boolean loadDeferred = false;

    public KsSplashAdLoader(KsSplashLoader loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet adSlot) {
        loadDeferred = AdUtils.isDeferred(loader, adSlot);
        if (loadDeferred) {
            AdTaskRunner.execute(new TaskRunner(this, adSlot, context, 5));
        } else {
            loadAd(adSlot);
        }
    }

    public void loadAd(MediationAdSlotValueSet adSlot) {
        MediationAdLoaderImpl realLoader = loader;
        // Logs the raw id before parsing, so an id that is about to be rejected still appears in
        // the log.
        MediationApiLog.i("TMe", "KsSplashLoader realLoader adnId:" + realLoader.getAdnId());
        long adnId;
        try {
            // Parsing failure reports code 80001 and returns before any scene or listener is
            // built.
            adnId = Long.valueOf(realLoader.getAdnId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        // The scene carries only the id, with no size or count taken from the slot.
        KsScene scene = new KsScene.Builder(adnId).build();

        SplashListener listener = new SplashListener(this, adSlot, realLoader.getGMBridge());
        MediationApiLog.i("TMe", "KsSplashLoader loadAd");
        // The SDK reports through the listener's callback field. Without a load manager (the SDK
        // is not initialised) the load fails.
        if (KsAdSDK.getLoadManager() == null) {
            realLoader.notifyAdFailed(80001, "loadManager is null can not load ads");
            return;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, listener.callback);
    }
}
