/*
 * Requests a rewarded video ad for the wrapped loader. The load method defers through a TaskRunner
 * tagged 4, or calls loadAd directly. loadAd parses the slot's ADN id and attaches reward callback
 * extras built from the user id and the slot's "ks" extra object. It then passes the SDK the
 * listener of a RewardVideoBridge, which is also given loadDeferred.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

import ads.adapter2.RewardVideoBridge;
import ads.adapter2.TaskRunner;

public class KsRewardAdLoader {
    public final KsRewardLoader loader;
    public boolean loadDeferred = false;

    public KsRewardAdLoader(KsRewardLoader loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet adSlot) {
        loadDeferred = AdUtils.isDeferred(loader, adSlot);
        if (loadDeferred) {
            AdTaskRunner.execute(new TaskRunner(this, adSlot, context, 4));
        } else {
            loadAd(adSlot);
        }
    }

    public final void loadAd(MediationAdSlotValueSet adSlot) {
        KsRewardLoader realLoader = loader;
        long adnId;
        try {
            adnId = Long.valueOf(adSlot.getADNId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        // Gets at most two keys. For example, user id "u1" with no "ks" entry yields
        // {thirdUserId=u1}, and with both present it also holds extraData as the string form of
        // the ks object.
        Map<String, String> extraData = new HashMap<>();
        String userId = adSlot.getUserId();
        if (userId != null) {
            extraData.put("thirdUserId", userId);
        }
        Map<String, Object> rewardMap = adSlot.getExtraObject();
        if (rewardMap != null && rewardMap.get("ks") != null) {
            Object ksExtra = rewardMap.get("ks");
            extraData.put("extraData", String.valueOf(ksExtra));
        }
        // The extras are attached only when at least one key was added, so a slot with neither
        // value builds a plain scene.
        if (extraData.size() > 0) {
            builder.rewardCallbackExtraData(extraData);
        }
        KsScene scene = builder.build();
        // The bridge is built with the flag that load set, so a direct call to loadAd passes
        // whatever value the field last held.
        RewardVideoBridge bridge = new RewardVideoBridge(realLoader, adSlot, realLoader.getGMBridge(), loadDeferred);
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, bridge.adListener);
        }
    }
}
