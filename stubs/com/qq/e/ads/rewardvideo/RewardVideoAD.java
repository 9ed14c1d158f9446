/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    /**
     * Reports onError at once here; the SDK fetches the ad over the network.
     */
    public void loadAD() {
        listener.onError(AdError.noAd());
    }

    public void showAD() {
    }
}
