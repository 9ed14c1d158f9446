package app.ad;

import org.jetbrains.annotations.NotNull;

public final class DislikeSingleton extends AdLoader {

    /**
     * instance is built once, when this holder class is first initialized.
     */
    public static final class Holder {
        @NotNull
        public static final DislikeSingleton instance = new DislikeSingleton();
    }
}
