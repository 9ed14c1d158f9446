/*
 * Immutable value for one configured ad slot. Every field is final and set once by the
 * constructor, and getters only read it back, so changing a setting means building a new instance.
 */
package com.quaberel.adsdkplus.main;

/**
 * One platform's ad id for one ad type, as the app configures it before the server config comes:
 * platform "zk", "csj" or "gdt"; level, the place in the waterfall; distribution, the share in a
 * weighted draw; adType "banner", "splash", "interstitial", "rewardvideo" or "template".
 */
public class DefaultAdInfo {
    private final String platform;
    private final int level;
    private final double distribution;
    private final String appId;
    private final String adId;
    private final String adType;

    /**
     * Stores the arguments as given, with no checks: null strings, a negative level or any
     * distribution value all pass through unchanged to the getters.
     */
    public DefaultAdInfo(String platform, int level, double distribution, String appId, String adId, String adType) {
        this.platform = platform;
        this.level = level;
        this.distribution = distribution;
        this.appId = appId;
        this.adId = adId;
        this.adType = adType;
    }

    public String getPlatform() {
        return platform;
    }

    public int getLevel() {
        return level;
    }

    public double getDistribution() {
        return distribution;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdType() {
        return adType;
    }
}
