/*
 * Receives feed ad results from the KsLoadManager and reports them to the mediation loader. An
 * error is forwarded unchanged. A non-empty result becomes one bridge per non-null ad, each bound
 * to a new AdController built with the shared context, slot settings, loader and the adManager's
 * loadDeferred value, and the bridges are reported together in one success call.
 */
package ads.adapter2;

import android.content.Context;

import com.synovan.ksadapter.ads.loader.impl.AdController;
import com.synovan.ksadapter.ads.loader.impl.KsNativeAdLoader;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
    public final KsNativeAdLoader adManager;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public KsFeedLoadListener(Context context, KsNativeAdLoader ksNativeAdLoader, KsNativeLoader amdNativeLoader, MediationAdSlotValueSet mAdSlotValueSet) {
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
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        MediationAdLoaderImpl nativeAdLoad = loader;
        // A null or empty list is reported as failure code 80001 with a fixed message, and no
        // bridge is requested.
        if (ads == null || ads.isEmpty()) {
            nativeAdLoad.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        List<Bridge> list = new ArrayList<>();
        Iterator<KsFeedAd> iterator = ads.iterator();
        while (iterator.hasNext()) {
            KsFeedAd ad = iterator.next();
            // Null entries are skipped without requesting a bridge, so the reported list can be
            // shorter than ads; if every entry is null, success is still reported, with an empty
            // list.
            if (ad == null) {
                continue;
            }
            Bridge bridge = nativeAdLoad.getGMBridge();
            new AdController(this.context, ad, this.slotValueSet, bridge, loader, adManager.loadDeferred);
            list.add(bridge);
        }
        nativeAdLoad.notifyAdSuccess(list);
    }
}
