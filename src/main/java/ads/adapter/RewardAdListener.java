/*
 * Turns the ad SDK's reward-video events into log lines, and for close, show, bar click and reward
 * arrival also into calls on the owning RewardAdAdapter's requestResult, passing its adConfig. The
 * adapter's fields are read when each event fires, not at construction, so they can be set or
 * cleared after this listener is created. Skip, completion, error and reward-verify events are
 * only logged.
 */
package ads.adapter;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.ReplaceWith;
import logging.Logger;

import org.jetbrains.annotations.Nullable;

public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardAdAdapter ad;

    public RewardAdListener(RewardAdAdapter adapter) {
        this.ad = adapter;
    }

    @Override
    public void onAdClose() {
        Logger.logI("CSJAdSDK RewardVideoAd:closed");

        // Apart from the log line, the event is dropped when either the config or the result
        // receiver is missing.
        if (ad.adConfig == null || ad.requestResult == null)
            return;

        ad.requestResult.onClose(ad.adConfig);
    }

    @Override
    public void onAdShow() {
        Logger.logI("CSJAdSDK RewardVideoAd:show success");

        if (ad.adConfig == null || ad.requestResult == null)
            return;

        // The adapter itself is passed as the ad that was shown.
        ad.requestResult.onShow(ad.adConfig, ad);
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.logI("CSJAdSDK RewardVideoAd:clicked");

        if (ad.adConfig == null || ad.requestResult == null)
            return;

        ad.requestResult.onClick(ad.adConfig);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, @Nullable Bundle extra) {
        Logger.logI("CSJAdSDK RewardVideoAd:reward arrived" + ":" + isRewardValid);

        // Only the validity flag is forwarded; rewardType and extra are not passed on.
        if (ad.adConfig == null || ad.requestResult == null)
            return;

        ad.requestResult.onReward(ad.adConfig, isRewardValid);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java", replaceWith = @ReplaceWith(expression = "\"CSJAdSDK RewardVideoAd:reward verify\".logIWithFormat()", imports = "com.quaberel.adsdkplus.ext.logIWithFormat"))
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMsg) {
        Logger.logI("CSJAdSDK RewardVideoAd:reward verify");
    }

    @Override
    public void onSkippedVideo() {
        Logger.logI("CSJAdSDK RewardVideoAd:video skipped");
    }

    @Override
    public void onVideoComplete() {
        Logger.logI("CSJAdSDK RewardVideoAd:video completed");
    }

    @Override
    public void onVideoError() {
        Logger.logI("CSJAdSDK RewardVideoAd:video error");
    }
}
