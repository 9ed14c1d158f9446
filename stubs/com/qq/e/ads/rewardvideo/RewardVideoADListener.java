/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.ads.rewardvideo;

import java.util.Map;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
