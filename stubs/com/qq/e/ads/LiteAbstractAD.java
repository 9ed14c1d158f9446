/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members
 * the adapters call. No ad network can be reached here, so initialisation reports a failure and
 * every load reports that there is no ad.
 */
package com.qq.e.ads;

import java.util.Collections;
import java.util.Map;

public abstract class LiteAbstractAD {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }

    /**
     * isValid is always false here, unlike a loaded SDK ad.
     */
    public boolean isValid() {
        return false;
    }

    public void destroy() {
    }
}
