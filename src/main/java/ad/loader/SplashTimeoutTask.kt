package ad.loader

/** What runs when a splash load has not answered in time. */
typealias SplashTimeoutTask = () -> Unit
