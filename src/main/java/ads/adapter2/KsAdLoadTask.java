/*
 * Runs one native ad load when executed: it hands the application context, slot settings and
 * mediation loader to the KsNativeAdLoader, then records the task's class name through
 * AdTaskRunner.
 */
package ads.adapter2;

import android.content.Context;

import com.synovan.ksadapter.ads.loader.impl.AdTaskRunner;
import com.synovan.ksadapter.ads.loader.impl.KsNativeAdLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class KsAdLoadTask implements Runnable {
    public final KsNativeAdLoader adManager;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;
    public final KsNativeLoader nativeLoader;

    public KsAdLoadTask(Context context, KsNativeAdLoader ksAdManager, KsNativeLoader gmAdNativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.adManager = ksAdManager;
        this.context = context;
        this.slotValueSet = slotValueSet;
        this.nativeLoader = gmAdNativeLoader;
    }

    @Override
    public void run() {
        // loadAd and record both get the application context derived from the stored context,
        // never the stored context itself.
        Context applicationContext = context.getApplicationContext();
        adManager.loadAd(applicationContext, slotValueSet, nativeLoader);
        // Recording happens only after loadAd returns, so if loadAd throws, nothing is recorded.
        AdTaskRunner.record(KsAdLoadTask.class.getName(), context.getApplicationContext());
    }
}
