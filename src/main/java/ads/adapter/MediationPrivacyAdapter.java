package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Privacy config that keeps the defaults of {@link MediationPrivacyConfig}.
 */
public final class MediationPrivacyAdapter extends MediationPrivacyConfig {

    /**
     * Both overrides only return the superclass value, so the privacy answers stay exactly those
     * of the base config.
     */
    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return super.isProgrammaticRecommend();
    }
}
