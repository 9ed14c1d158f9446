/*
 * A static Context field that any code can write, read back unchanged through getContext().
 */
package app.adconfig;

import android.content.Context;

/** The application context that initSDK hands the SDK; clear() drops it. */
public final class AdContextHolder {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
