/*
 * Repeatedly draws one tag from those left and removes it, so each input appears exactly once;
 * empty input gives an empty list.
 */
package sampling

import kotlin.random.Random

/**
 * Orders tags by a weighted draw without replacement: each next tag is drawn with a chance in
 * proportion to its ratio among those left.
 */
object WeightedSampler {
    fun <T> weightedShuffle(samples: List<SampleByDistribution<T>>): List<T> {
        val left = samples.toMutableList()
        val order = ArrayList<T>(left.size)
        while (left.isNotEmpty()) {
            // Negative ratios count as 0; a ratio-0 tag cannot be drawn while a positive one is
            // left, so such tags come last, in random order.
            val total = left.sumOf { it.getRatioValue().coerceAtLeast(0.0) }
            var pick = left.lastIndex
            if (total > 0) {
                var r = Random.nextDouble() * total
                for ((i, s) in left.withIndex()) {
                    r -= s.getRatioValue().coerceAtLeast(0.0)
                    // For ratios 0.3 and 0.7 and r = 0.5, 0.5 - 0.3 leaves 0.2, then 0.2 - 0.7 is
                    // negative, so index 1 is picked; if rounding keeps r from going negative, the
                    // preset last index is used.
                    if (r < 0) { pick = i; break }
                }
            } else {
                pick = Random.nextInt(left.size)
            }
            order.add(left.removeAt(pick).getTagValue())
        }
        return order
    }
}
