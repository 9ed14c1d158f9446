/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Text, icon and view getters give null, the image list is empty, and register, render and destroy
 * do nothing, unlike an ad the SDK has loaded.
 */
public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public MediationBaseManager getMediationManager() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return 0;
    }

    public View getAdView() {
        return null;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            MediationViewBinder viewBinder) {
    }

    public void render() {
    }

    public void destroy() {
    }
}
