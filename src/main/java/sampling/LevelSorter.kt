package sampling

/**
 * Sorts the samples by ascending level.
 */
internal object LevelSorter {

  /**
   * sortedBy is stable, so samples with equal levels keep their input order. It returns a new
   * list, and empty input gives an empty list.
   */
  fun <T> sortByLevel(list:List<SampleByLevel<T>>): List<SampleByLevel<T>>{
      return list.sortedBy { r-> r.level }
  }
}
