/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Every load answers at once that there is no ad. */
public class TTAdNative {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad: the CSJ ad network cannot be reached";

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * Every load here ignores the slot (and loadSplashAd its timeout) and calls the listener's
     * failure method at once on the caller's thread, unlike the SDK, which requests an ad over the
     * network and answers later.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }
}
