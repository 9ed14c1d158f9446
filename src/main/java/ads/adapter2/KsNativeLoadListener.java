/*
 * Handles native ad results in the same way: errors go straight to the mediation loader and a null
 * or empty list fails with code 80001. Otherwise each ad gets a bridge from the loader and an
 * AdEventNotifier wired to that bridge, and then all bridges are reported in one notifyAdSuccess
 * call.
 */
package ads.adapter2;

import android.content.Context;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.synovan.ksadapter.ads.loader.impl.KsNativeAdLoader;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {
    public final KsNativeAdLoader adManager;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public KsNativeLoadListener(Context context, KsNativeAdLoader ksNativeAdLoader, KsNativeLoader amdNativeLoader, MediationAdSlotValueSet mAdSlotValueSet) {
        this.adManager = ksNativeAdLoader;
        this.loader = amdNativeLoader;
        this.context = context;
        this.slotValueSet = mAdSlotValueSet;
    }

    @Override
    public void onError(int code, String message) {
        loader.notifyAdFailed(code, message);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        // The local loader shadows the field under its MediationAdLoaderImpl supertype; the
        // AdEventNotifier below is still given this.loader, typed as KsNativeLoader.
        MediationAdLoaderImpl loader = this.loader;
        if (ads == null || ads.isEmpty()) {
            loader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        List<Bridge> bridges = new ArrayList<Bridge>();
        // Entries are not checked for null here, so a list of three ads always yields three
        // bridges, one per entry.
        for (KsNativeAd ad : ads) {
            Bridge bridge=loader.getGMBridge();
            new AdEventNotifier(context, ad, slotValueSet, bridge,this.loader, adManager.loadDeferred);
            bridges.add(bridge);
        }
        loader.notifyAdSuccess(bridges);
    }
}
