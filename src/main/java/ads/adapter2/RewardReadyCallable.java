/*
 * Reports whether the owner's reward ad can be shown, as a mediation ready status returned from a
 * Callable.
 */
package ads.adapter2;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class RewardReadyCallable implements Callable {
    public final RewardVideoBridge owner;

    public RewardReadyCallable(RewardVideoBridge ksAdapterRewardAd) {
        this.owner = ksAdapterRewardAd;
    }


    @Override
    public Object call() {
        // A null rewardAd counts as not ready, so isAdEnable is never called on null.
        if (owner.rewardAd != null && owner.rewardAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

}
