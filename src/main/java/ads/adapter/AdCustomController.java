/*
 * Feeds the ad SDK's privacy callbacks from one shared static flag,
 * CsjSdkInitializer.canUsePhoneInfo, read fresh on every call. When the flag is false, each
 * identifier getter returns an empty string instead of the superclass value and each permission
 * query returns false. When it is true, identifiers come from the superclass and permissions are
 * reported as usable.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import org.jetbrains.annotations.Nullable;

/**
 * Withholds device identifiers and permissions from the SDK unless their use is allowed.
 */
@SuppressWarnings("unused")
public final class AdCustomController extends TTCustomController {

    @Override
    public @Nullable String getAndroidId() {
        // When blocked, an empty string is returned rather than null, even though the getter is
        // marked nullable.
        if (!CsjSdkInitializer.canUsePhoneInfo) return "";
        return super.getAndroidId();
    }

    @Override
    public @Nullable String getDevOaid() {
        if (!CsjSdkInitializer.canUsePhoneInfo) return "";
        return super.getDevOaid();
    }

    @Override
    public @Nullable String getMacAddress() {
        if (!CsjSdkInitializer.canUsePhoneInfo) return "";
        return super.getMacAddress();
    }

    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A new MediationPrivacyAdapter is built on each call, so nothing is cached between SDK
        // queries.
        return new MediationPrivacyAdapter();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return CsjSdkInitializer.canUsePhoneInfo;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return CsjSdkInitializer.canUsePhoneInfo;
    }

    @Override
    public boolean isCanUseWifiState() {
        return CsjSdkInitializer.canUsePhoneInfo;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return CsjSdkInitializer.canUsePhoneInfo;
    }
}
