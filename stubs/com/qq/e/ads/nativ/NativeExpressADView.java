/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    /**
     * render and destroy do nothing here.
     */
    public void render() {
    }

    public int getECPM() {
        return -1;
    }

    public void destroy() {
    }
}
