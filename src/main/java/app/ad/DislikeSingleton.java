package app.ad;

import org.jetbrains.annotations.NotNull;

public final class DislikeSingleton extends AdLoader {

    /**
     * INSTANCE is built once, when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        @NotNull
        public static final DislikeSingleton INSTANCE = new DislikeSingleton();
    }
}
