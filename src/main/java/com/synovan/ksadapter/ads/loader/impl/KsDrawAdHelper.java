/*
 * Starts a draw ad request for the KsDrawLoader, either scheduled on AdTaskRunner as a TaskRunner
 * with code 1 or run at once on the application context. loadDraw parses the slot's network id,
 * builds a KsScene from the slot's height, width and ad count, and gives the KsAdSDK load manager
 * the inner listener of a DrawAdListener, which also receives the valid flag.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ads.adapter2.DrawAdListener;
import ads.adapter2.TaskRunner;

public class KsDrawAdHelper {

    public final KsDrawLoader loader;
    /**
     * Whether the last loadAd was scheduled as a task. The same value is passed to DrawAdListener.
     */
    public boolean valid;

    public KsDrawAdHelper(KsDrawLoader drawLoader) {
        this.loader = drawLoader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet) {
        valid = AdUtils.shouldRunAsTask(loader, adSlotValueSet);

        if (valid) {
            AdTaskRunner.execute(new TaskRunner(this, context, adSlotValueSet, 1));
        } else {
            loadDraw(context.getApplicationContext(), adSlotValueSet);
        }
    }

    public final void loadDraw(Context context, final MediationAdSlotValueSet adSlotValueSet) {
        final KsDrawLoader drawAdLoader = this.loader;

        //获取广告位id
        long adId;
        try {
            // Unlike the banner path, the id comes from the slot value set. A parse failure
            // reports 80001 and returns before the scene is built.
            adId = Long.valueOf(adSlotValueSet.getADNId());
        } catch (Exception e) {
            drawAdLoader.notifyAdFailed(80001, "代码位ID不合法");
            return;
        }

        //构建请求参数
        KsScene.Builder builder = new KsScene.Builder(adId);
        builder.height(adSlotValueSet.getHeight());
        builder.width(adSlotValueSet.getWidth());
        builder.adNum(adSlotValueSet.getAdCount());

        KsScene scene = builder.build();

        //创建广告回调
        DrawAdListener mAdListener = new DrawAdListener(context, drawAdLoader, adSlotValueSet, valid);
        //请求广告
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, no request can be sent, so a failure is reported to the loader
        // instead.
        if (null != loadManager) {
            loadManager.loadDrawAd(scene, mAdListener.adListener);
        } else {
            if (drawAdLoader != null) {
                drawAdLoader.notifyAdFailed(80001, "loadManager is null can not load ads");
            }
        }
    }
}
