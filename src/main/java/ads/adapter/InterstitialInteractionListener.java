/*
 * Relays the events of a CSJ full-screen video to an InterstitialAdapter. Every event is logged.
 * Close, show and bar click are then forwarded to the adapter's requestResult together with its
 * adConfig, through the onClose, onShow and onClick aliases.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import logging.Logger;

public final class InterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * The listener keeps the adapter itself, so adConfig or requestResult set after construction
     * are seen by later events.
     */
    public final InterstitialAdAdapter ad;

    public InterstitialInteractionListener(InterstitialAdAdapter ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClose() {
        Logger.logI("CSJAdSDK InterstitialAd:closed");

        // adConfig and requestResult are read per event, not captured at construction; while
        // either is null, events are logged but not forwarded.
        if (ad.adConfig == null || ad.requestResult == null)
            return;

        ad.requestResult.onClose(ad.adConfig);
    }

    @Override
    public void onAdShow() {
        Logger.logI("CSJAdSDK InterstitialAd:show success");

        if (ad.adConfig == null || ad.requestResult == null)
            return;

        // The adapter itself is passed along with its config.
        ad.requestResult.onShow(ad.adConfig, ad);
    }

    @Override
    public void onAdVideoBarClick() {
        // A click on the video bar is the only click this listener forwards.
        Logger.logI("CSJAdSDK InterstitialAd:clicked");

        if (ad.adConfig == null || ad.requestResult == null)
            return;

        ad.requestResult.onClick(ad.adConfig);
    }

    /**
     * Skip and completion are only logged and reach no requestResult callback.
     */
    @Override
    public void onSkippedVideo() {
        Logger.logI("CSJAdSDK InterstitialAd:video skipped");
    }

    @Override
    public void onVideoComplete() {
        Logger.logI("CSJAdSDK InterstitialAd:video completed");
    }
}
