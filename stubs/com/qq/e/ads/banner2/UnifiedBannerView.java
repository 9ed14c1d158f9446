/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    /**
     * Fails at once here; the SDK fetches an ad over the network.
     */
    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }

    public int getECPM() {
        return -1;
    }

    public void destroy() {
    }
}
