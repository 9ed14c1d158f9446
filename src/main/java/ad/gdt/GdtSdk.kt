/*
 * A process-wide flag, false until GdtStartCallback sees a successful start.
 */
package ad.gdt

/** Whether the GDT SDK has started in this process. */
object GdtSdk {
    var initialized = false
}
