/*
 * Holds a tag and its ratio weight, which only the two getters expose.
 */
package sampling

/**
 * 需要参加按比例采中的选项
 *
 */
data class SampleByDistribution<T> (private val ratio: Double, private val tag: T) {


    fun getRatioValue():Double{
        return this.ratio
    }

    fun getTagValue():T{
        return this.tag
    }

}
