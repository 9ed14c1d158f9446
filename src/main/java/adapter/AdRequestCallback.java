/*
 * Six abstract events carry an ad request's life to its loader. Every default method forwards to
 * one of them with its arguments unchanged, so an implementation only needs the six to receive
 * every alias. An implementation that overrides an alias cuts that alias off from its event.
 */
package adapter;

import app.adconfig.AdConfig;

/**
 * What an ad request reports to its loader. The platforms' adapters call it under the names of
 * their own SDKs; each of those names is the same event as one of the six below.
 */
public interface AdRequestCallback {
    void onAdLoaded(AdConfig adConfig, AdAdapter adRequest);

    void onAdError(AdConfig adConfig, int code, String message);

    void onAdShow(AdConfig adConfig, AdAdapter adRequest);

    void onAdRewardVerify(AdConfig adConfig, boolean isRewarded);

    void onAdClose(AdConfig adConfig);

    void onAdClick(AdConfig adConfig);

    /**
     * The load-success aliases pass adRequest through to onAdLoaded as it was given.
     */
    default void onLoad(AdConfig adConfig, AdAdapter adRequest) {
        onAdLoaded(adConfig, adRequest);
    }

    default void onLoaded(AdConfig adConfig, AdAdapter adRequest) {
        onAdLoaded(adConfig, adRequest);
    }

    default void onLoadSuccess(AdConfig adConfig, AdAdapter adRequest) {
        onAdLoaded(adConfig, adRequest);
    }

    /**
     * The failure aliases keep the caller's code and message, a null message included, and pass
     * both to onAdError.
     */
    default void onFail(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void onFailed(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void onLoadFail(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void onLoadFailed(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void onLoadError(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void onAdFailed(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    default void notifyFailure(AdConfig adConfig, int code, String message) {
        onAdError(adConfig, code, message);
    }

    /**
     * onAdExposure counts as a show, just like onShow and onShown.
     */
    default void onShow(AdConfig adConfig, AdAdapter adRequest) {
        onAdShow(adConfig, adRequest);
    }

    default void onShown(AdConfig adConfig, AdAdapter adRequest) {
        onAdShow(adConfig, adRequest);
    }

    default void onAdExposure(AdConfig adConfig, AdAdapter adRequest) {
        onAdShow(adConfig, adRequest);
    }

    /**
     * A dislike is reported as a close, so the loader cannot tell it from an ordinary close.
     */
    default void onClose(AdConfig adConfig) {
        onAdClose(adConfig);
    }

    default void onAdClosed(AdConfig adConfig) {
        onAdClose(adConfig);
    }

    default void onDislike(AdConfig adConfig) {
        onAdClose(adConfig);
    }

    default void onClick(AdConfig adConfig) {
        onAdClick(adConfig);
    }

    default void onAdClicked(AdConfig adConfig) {
        onAdClick(adConfig);
    }

    /**
     * isRewarded is passed through, so a false result still arrives at onAdRewardVerify.
     */
    default void onReward(AdConfig adConfig, boolean isRewarded) {
        onAdRewardVerify(adConfig, isRewarded);
    }

    default void onAdReward(AdConfig adConfig, boolean isRewarded) {
        onAdRewardVerify(adConfig, isRewarded);
    }
}
