/*
 * One shared list of Clearable objects. register() adds each object once, and uses equals() to
 * skip duplicates.
 */
package cleanup;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's holders of loaded state register here once; JMSDKHelper.clear() clears them all.
 */
public final class ClearRegistry {
    public static final ClearRegistry instance = new ClearRegistry();

    public static final class Holder {
        /**
         * Holder.instance is the same object as the outer instance.
         */
        public static final ClearRegistry instance = ClearRegistry.instance;
    }

    public static ClearRegistry getInstance() {
        return instance;
    }

    /**
     * Only register() is synchronized; other code reads this list directly.
     */
    public final List<Clearable> loaders = new ArrayList<>();

    public synchronized void register(Clearable clearable) {
        // An object equal to one already registered is ignored.
        if (!loaders.contains(clearable)) {
            loaders.add(clearable);
        }
    }
}
