/*
 * Requests native or express feed ads for a slot. The load method either queues a KsAdLoadTask or
 * calls loadAd directly with the application context. loadAd parses the slot's ADN id, builds a
 * scene with the requested ad count and, when a context exists, a width. It then calls the feed or
 * native API according to whether the slot is express.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ads.adapter2.KsAdLoadTask;
import ads.adapter2.KsFeedLoadListener;
import ads.adapter2.KsNativeLoadListener;

public class KsNativeAdLoader {
    public boolean loadDeferred = false;

    public void load(Context context, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        loadDeferred = AdUtils.isDeferred(loader, adSlot);
        if (loadDeferred) {
            // The deferred task gets the original context, whereas the direct path below gets the
            // application context.
            AdTaskRunner.execute(new KsAdLoadTask(context, this, loader, adSlot));
        } else {
            loadAd(context.getApplicationContext(), adSlot, loader);
        }
    }

    public final void loadAd(Context context, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        long unitId;
        try {
            // The unit id is read from the slot, not from the loader, and a non-numeric id fails
            // the load with code 80001.
            unitId = Long.valueOf(adSlot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene scene = new KsScene.Builder(unitId)
                .adNum(adSlot.getAdCount())
                .build();
        // With a null context the scene built above is kept and carries no width.
        if (context != null) {
            int width = AdUtils.screenWidth(context);
            // Priority is an explicit pixel width, then the express width converted from dp, then
            // screen width. For example, width 0 and express width 300 gives dpToPx(context, 300).
            if (adSlot.getWidth() != 0) {
                width = adSlot.getWidth();
            } else if (adSlot.getExpressWidth() != 0) {
                width = (int) AdUtils.dpToPx(context, adSlot.getExpressWidth());
            }
            scene = new KsScene.Builder(unitId)
                    .width(width)
                    .adNum(adSlot.getAdCount())
                    .build();
        }
        // Express slots use the feed API and the rest use the native API. Without a load manager
        // nothing is requested and the load fails.
        if (adSlot.isExpress()) {
            KsLoadManager mLoadManger = KsAdSDK.getLoadManager();
            if (mLoadManger != null) {
                mLoadManger.loadConfigFeedAd(scene, new KsFeedLoadListener(context, this, loader, adSlot));
            } else {
                loader.notifyAdFailed(80001, "loadManager is null can not load ads");
            }
        } else {
            KsLoadManager mLoadManger = KsAdSDK.getLoadManager();
            if (mLoadManger != null) {
                mLoadManger.loadNativeAd(scene, new KsNativeLoadListener(context, this, loader, adSlot));
            } else {
                loader.notifyAdFailed(80001, "loadManager is null can not load ads");
            }
        }
    }
}
