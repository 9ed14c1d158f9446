/*
 * Defers one of several load or cache-update jobs so that it can be posted to an executor or to
 * the main thread as a plain Runnable. The three constructors only fix the parameter types and
 * order; all of them store into the same Object fields, and run casts those fields back according
 * to kind. Kinds 0 to 5 start an ad load and then record a sampled value, and kinds 6 to 8 call an
 * extra SDK component and then report. Kind 9, and any other value, updates an epoxy paged list
 * model cache.
 */
package ads.adapter2;

import android.content.Context;

import com.synovan.ksadapter.ads.loader.impl.AdTaskRunner;
import com.synovan.ksadapter.ads.loader.impl.KsBannerAdHelper;
import com.synovan.ksadapter.ads.loader.impl.KsDrawAdHelper;
import com.synovan.ksadapter.ads.loader.impl.KsFullVideoAdLoader;
import com.synovan.ksadapter.ads.loader.impl.KsInterstitialAdLoader;
import com.synovan.ksadapter.ads.loader.impl.KsRewardAdLoader;
import com.synovan.ksadapter.ads.loader.impl.KsSplashAdLoader;
import com.extra.extra.extra.extra.ExtraSdkCache;
import com.extra.extra.extra.extra.ExtraSdkInitializer;
import com.extra.extra.extra.extra.ExtraSdkLoader;
import com.extra.extra.extra.extra.ReportHelper;
import com.airbnb.epoxy.paging.PagedListModelCache;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run. It must match the object types given to the constructor, or a
     * cast there throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object valueSet;

    /**
     * The first two constructors differ only in argument order and store the values identically.
     * Both fit kinds 0 to 8, where owner is the loader or SDK component and valueSet is the slot.
     */
    public TaskRunner(Object owner, Context context, MediationAdSlotValueSet valueSet, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.valueSet = valueSet;
    }

    public TaskRunner(Object owner, MediationAdSlotValueSet valueSet, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.valueSet = valueSet;
        this.context = context;
    }

    /**
     * Fits kind 9 and the default branch: context holds the paged list model cache, and the two
     * lists are passed on in the order valueSet, then owner.
     */
    public TaskRunner(Object context, List valueSet, ArrayList owner, int kind) {
        this.kind = kind;
        this.context = context;
        this.valueSet = valueSet;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object valueSet = this.valueSet;
        Object context = this.context;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                KsBannerAdHelper ksBannerAdHelper = (KsBannerAdHelper) owner;
                Context bannerContext = (Context) context;
                // Banner and draw loads receive the application context instead of the given one,
                // and the sampled value is saved against that same application context.
                ksBannerAdHelper.loadBanner(bannerContext.getApplicationContext(), (MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), bannerContext.getApplicationContext());
                return;
            }
            case 1: {
                KsDrawAdHelper ksDrawAdHelper = (KsDrawAdHelper) owner;
                Context drawContext = (Context) context;
                ksDrawAdHelper.loadDraw(drawContext.getApplicationContext(), (MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), drawContext.getApplicationContext());
                return;
            }
            // Full-screen video and interstitial loaders take only the slot. The sampled value is
            // saved with the context as given, not its application context.
            case 2:
                ((KsFullVideoAdLoader) owner).loadAd((MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), (Context) context);
                return;
            case 3:
                ((KsInterstitialAdLoader) owner).loadAd((MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), (Context) context);
                return;
            case 4: {
                // Kinds 4 and 5 need a context only for the sampled value, and they convert it to
                // the application context first.
                KsRewardAdLoader ksRewardAdLoader = (KsRewardAdLoader) owner;
                ksRewardAdLoader.loadAd((MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), ((Context) context).getApplicationContext());
                return;
            }
            case 5:
                ((KsSplashAdLoader) owner).loadAd((MediationAdSlotValueSet) valueSet);
                AdTaskRunner.saveSampledValue(TaskRunner.class.getName(), ((Context) context).getApplicationContext());
                return;
            case 6: {
                ExtraSdkInitializer extraSdkInitializer = (ExtraSdkInitializer) owner;
                MediationAdSlotValueSet mediationAdSlotValueSet = (MediationAdSlotValueSet) valueSet;
                Context initContext = (Context) context;
                // Initialization runs first and the report follows. Both use the context exactly
                // as it was passed in.
                extraSdkInitializer.initialize(mediationAdSlotValueSet, initContext);
                ReportHelper.report(TaskRunner.class.getName(), initContext);
                return;
            }
            case 7:
                ExtraSdkLoader ksLoader = (ExtraSdkLoader) owner;
                Context loaderContext = (Context) context;
                // The loader and the report both receive the application context, not the context
                // as passed in.
                ksLoader.load(loaderContext.getApplicationContext(), (MediationAdSlotValueSet) valueSet);
                ReportHelper.report(TaskRunner.class.getName(), loaderContext.getApplicationContext());
                return;
            case 8:
                ExtraSdkCache extraSdkCache = (ExtraSdkCache) owner;
                Context cacheContext = (Context) context;
                MediationAdSlotValueSet cacheSlot = (MediationAdSlotValueSet) valueSet;
                HashMap hashMap = ExtraSdkCache.cache;
                // Unlike kind 7, the cache load and the report both use the context as given.
                extraSdkCache.loadAd(cacheContext, cacheSlot);
                ReportHelper.report(TaskRunner.class.getName(), cacheContext);
                return;
            case 9: {
                // The paging cache receives the two lists in the order valueSet, then owner.
                PagedListModelCache._access$setCacheValues((PagedListModelCache) context, (List) valueSet, (List) owner);
                return;
            }
            // Any kind not matched above, including negative or out-of-range values, is treated as
            // a paging3 cache update. An unintended kind therefore fails at these casts instead of
            // being ignored.
            default:
                com.airbnb.epoxy.paging3.PagedListModelCache._access$setCacheValues(
                        (com.airbnb.epoxy.paging3.PagedListModelCache) context, (List) valueSet, (List) owner);
                return;
        }
    }
}
