/*
 * Relays the SDK's init result to an AdInitListener and records it in the shared static
 * CsjSdkInitializer.sdkStarted flag.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quaberel.adsdkplus.listener.AdInitListener;

import org.jetbrains.annotations.Nullable;

public final class AdInitCallback implements TTAdSdk.Callback {

    public final AdInitListener listener;

    public AdInitCallback(AdInitListener callback) {
        this.listener = callback;
    }

    @Override
    public void fail(int code, @Nullable String message) {
        listener.onInitFailed(code, message);
        // The flag is written after the listener runs, so code in the listener still sees the
        // previous value.
        CsjSdkInitializer.sdkStarted = false;
    }

    @Override
    public void success() {
        listener.onInitSuccess();
        CsjSdkInitializer.sdkStarted = true;
    }
}
