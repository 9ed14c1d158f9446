/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Setters ignore their values here, unlike the SDK's builder, which keeps them.
 */
public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
