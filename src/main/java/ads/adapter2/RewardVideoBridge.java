/*
 * Wraps a rewarded video ad behind the mediation bridge protocol. The host sends integer type
 * codes to call, which dispatches to show, destroy, readiness, llsid lookup and bid win or loss
 * reporting. The rewardAd field is the state every path reads, and a null value means nothing to
 * show and counts as destroyed. When async is set, showing and destroying are posted to the main
 * thread, while readiness and llsid are computed on a worker and awaited for at most 500 ms.
 */
package ads.adapter2;

import android.app.Activity;

import com.synovan.ksadapter.ads.loader.impl.AdTaskRunner;
import com.synovan.ksadapter.ads.loader.impl.AdUtils;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class RewardVideoBridge extends MediationBaseAdBridge {

    public final KsRewardLoader loader;
    public final RewardAdListener adListener = new RewardAdListener(this);

    public final MediationAdSlotValueSet slot;
    public final Bridge bridge;
    public final boolean async;
    /**
     * Starts null, and the only assignment in this class is the null written by onDestroy, so a
     * non-null ad has to be stored through this public field.
     */
    public KsRewardVideoAd rewardAd;

    public RewardVideoBridge(KsRewardLoader ksRewardLoader, MediationAdSlotValueSet mediationAdSlotValueSet, Bridge bridge, boolean isAsync) {
        super(mediationAdSlotValueSet, bridge);
        loader = ksRewardLoader;
        slot = mediationAdSlotValueSet;
        this.bridge = bridge;
        async = isAsync;
        // Registers this bridge with the host bridge during construction: the instance is added
        // under key 8035 and sent with call type 8128.
        MediationValueSetBuilder build = MediationValueSetBuilder.create();
        build.add(8035, this);
        bridge.call(8128, build.build(), Void.class);
    }

    public final void showRewardAd(Activity activity) {

        // With no ad stored, the call is a silent no-op and nothing is reported back.
        if (rewardAd != null) {

            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();

            // A null slot leaves sound on and keeps the default orientation. Only orientation
            // value 2 switches to landscape.
            boolean isMuted = false;

            if (slot != null) {
                isMuted = slot.isMuted();
            }


            if (slot != null && slot.getOrientation() == 2) {

                builder.showLandscape(true);
            }

            builder.videoSoundEnable(!isMuted);
            rewardAd.showRewardVideoAd(activity, builder.build());
        }

    }

    @Override
    public final Object call(int type, ValueSet data, Class returnType) {
        if (type == 8113) {
            final Activity activity = data.objectValue(20033, Activity.class);
            if (activity != null) {
                // In async mode the show is posted to the main thread instead of running on the
                // calling thread. A null activity skips showing in both modes.
                if (async) {
                    AdTaskRunner.postToMain(new ActivityShowTask(2, this, activity));
                } else {
                    showRewardAd(activity);
                }
            }
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        } else if (type == 8147) {
            String llsid = null;
            // The async lookup waits at most 500 ms. A timeout, an interruption or a task failure
            // is printed, and the result stays null.
            if (async) {
                Future<String> future = AdTaskRunner.submit(new LlsidTask(this, 4));
                try {
                    llsid = future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    final BaseKSAd localAd = rewardAd;
                    if (localAd != null) {
                        Object obj = localAd.getMediaExtraInfo().get("llsid");
                        if (obj != null) {
                            llsid = obj.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            return llsid;
        } else if (type == 8142) { // 竞胜上报
            // Win report: the bid eCPM and losing bid eCPM come from the map under key 8006. They
            // reach the ad only if AdUtils allows the report and both the map and the ad are
            // non-null.
            if (AdUtils.canReportWin(rewardAd)) {
                Map map = data.objectValue(8006, Map.class);
                MediationApiLog.i("-------ks_bid_win --------- map = " + map);
                if (map != null) {
                    long bidEcpm = AdUtils.getBidEcpm(map);
                    long loseBidEcpm = AdUtils.getLoseBidEcpm(map);
                    MediationApiLog.i("-------ks_bid_win --------- bidEcpm = " + bidEcpm + " loseBidEcpm = " + loseBidEcpm);
                    if (rewardAd != null) {
                        rewardAd.setBidEcpm(bidEcpm, loseBidEcpm);
                    }
                }
            }
        } else if (type == 8144) { //竞败时上报
            // Loss report: builds an AdExposureFailedReason from the winning eCPM, network type
            // and network name, then passes it to the ad with the failure code. It is skipped for
            // a null map or a null ad.
            if (AdUtils.canReportLose(rewardAd)) {
                Map map = data.objectValue(8006, Map.class);
                MediationApiLog.i("-------ks_bid_lose --------- map = " + map);
                if (map != null) {
                    int mediaFailedReason = AdUtils.getFailureCode(map);
                    int winEcpm = AdUtils.getWinEcpm(map);
                    int adnType = AdUtils.getAdnType(map);
                    String adnName = AdUtils.getAdnName(map);
                    MediationApiLog.i("-------ks_bid_lose --------- bidEcpm = " + winEcpm + " failureCode = " + mediaFailedReason);
                    //竞价失败时sdk传入
                    if (rewardAd != null) {
                        AdExposureFailedReason reason = new AdExposureFailedReason();
                        reason.setWinEcpm(winEcpm);
                        reason.setAdnType(adnType);
                        reason.setAdnName(adnName);
                        rewardAd.reportAdExposureFailed(mediaFailedReason, reason);
                    }
                }
            }
        }
        // Types that do not return early, including show, destroy, bid reports and unknown codes,
        // fall through to a value derived from the requested return class.
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public final boolean hasDestroyed() {
        // Because this only tests for null, an instance that has never had an ad stored already
        // reports itself as destroyed.
        return rewardAd == null;
    }

    @Override
    public final MediationConstant.AdIsReadyStatus isReadyStatus() {
        MediationConstant.AdIsReadyStatus status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        // Sync mode is ready only when the ad is non-null and isAdEnable is true. Async mode asks
        // RewardReadyCallable on a worker, and a null result, a wait beyond 500 ms or any
        // exception all count as not ready.
        if (!async) {
            status = (rewardAd != null && rewardAd.isAdEnable()) ? MediationConstant.AdIsReadyStatus.AD_IS_READY : status;
        } else {
            Future<MediationConstant.AdIsReadyStatus> future = AdTaskRunner.submit(new RewardReadyCallable(this));
            try {
                status = future.get(500, TimeUnit.MILLISECONDS);
                if (status == null) {
                    status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }
        return status;
    }

    @Override
    public final void onDestroy() {
        if (async) {
            // Async teardown is handed to ActionRunnable kind 6 on the main thread, so rewardAd
            // may still be non-null when this method returns.
            AdTaskRunner.postToMain(new ActionRunnable(this, 6));
        } else {
            KsRewardVideoAd localAd = rewardAd;
            if (localAd != null) {
                // The interaction listener is detached before the reference is dropped. Afterwards
                // hasDestroyed returns true, and a second call does nothing.
                localAd.setRewardAdInteractionListener(null);
                rewardAd = null;
            }
        }
    }

    @Override
    public final ValueSet values() {
        // Always returns null, so callers must handle a missing value set.
        return null;
    }
}
