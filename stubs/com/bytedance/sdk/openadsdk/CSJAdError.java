/*
 * Stand-in for the CSJ (Pangle) ad SDK and its mediation, which no registry serves: only the
 * members the adapters call. No ad network can be reached here, so the SDK does not start and
 * every load reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
