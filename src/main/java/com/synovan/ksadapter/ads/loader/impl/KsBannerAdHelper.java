/*
 * Starts a banner request for the KsBannerLoader, either handed to AdTaskRunner as a TaskRunner
 * with code 0 or run at once through loadBanner on the application context. loadBanner parses the
 * loader's network id, builds a one-ad KsScene, stores the slot value set and GM bridge on its
 * public fields, and for sub-type 4 chooses a config-feed or native request by origin type,
 * passing itself to the listener. Every other path reports code 80001 to the loader.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;

import ads.adapter2.FeedAdListener;
import ads.adapter2.NativeAdListener;
import ads.adapter2.TaskRunner;

public class KsBannerAdHelper {

    public final KsBannerLoader loader;
    /**
     * Set only by loadAd, not by loadBanner. The weak reference does not keep the caller's context
     * alive.
     */
    public WeakReference<Context> contextRef;
    public MediationAdSlotValueSet slotValueSet;
    public Bridge gmBridge;
    /**
     * Result of AdUtils.shouldRunAsTask for the last loadAd call. True means the load was handed
     * to AdTaskRunner.
     */
    public boolean valid;

    public KsBannerAdHelper(KsBannerLoader bannerLoader) {
        this.loader = bannerLoader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet) {

        contextRef = new WeakReference<>(context);
        valid = AdUtils.shouldRunAsTask(loader, adSlotValueSet);

        if (valid) {
            AdTaskRunner.execute(new TaskRunner(this, context, adSlotValueSet, 0));
        } else {
            loadBanner(context.getApplicationContext(), adSlotValueSet);
        }
    }

    public final void loadBanner(Context context, MediationAdSlotValueSet adSlotValueSet) {
        final MediationAdLoaderImpl adLoader = this.loader;
        //加载失败的信息
        String adFailedMsg = "";
        // Both inputs must be non-null. Otherwise control falls through to the shared failure
        // report with a fixed message.
        if (context != null && adSlotValueSet != null) {
            this.slotValueSet = adSlotValueSet;
            this.gmBridge = adLoader.getGMBridge();

            //获取广告位id
            long adId;
            try {
                // The id is parsed from the loader, not from the slot. A non-numeric id reports
                // 80001 and returns before any request is made.
                adId = Long.valueOf(adLoader.getAdnId());
            } catch (Exception e) {
                adLoader.notifyAdFailed(80001, "广告位id错误");
                return;
            }

            //构建请求参数
            KsScene scene = new KsScene.Builder(adId)
                    .adNum(1)//只请求一个广告
                    .build();
            int subAdType = adSlotValueSet.getAdSubType();
            //请求广告
            switch (subAdType) {
                case 4: {
                    int style = adSlotValueSet.getOriginType();
                    if (style == 1) {
                        float width = adSlotValueSet.getExpressWidth();
                        if (width > 0) {
                            // Width is set only when positive, converted by AdUtils.dpToPx. For
                            // example, a width of 0 leaves the scene's own default.
                            scene.setWidth((int) AdUtils.dpToPx(context, width));
                        }
                        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdListener(this));
                    } else if (style == 2) {
                        KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdListener(this));
                    } else {
                        adFailedMsg = "广告类型错误";
                        // The break leaves the switch and reaches the shared failure report at the
                        // end.
                        break;
                    }
                    // Returning here after a request skips the failure report. Results arrive
                    // through the listener.
                    return;
                }
                default: {
                    adFailedMsg = "ks不支持banner";
                    break;
                }
            }
        } else {
            adFailedMsg = "context is null or adSlotValueSet is null";
        }
        adLoader.notifyAdFailed(80001, adFailedMsg);
    }
}
