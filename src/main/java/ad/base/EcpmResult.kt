package ad.base

/** The price an ad platform bids for one ad, in its own eCPM unit. */
data class EcpmResult(val price: Double)
