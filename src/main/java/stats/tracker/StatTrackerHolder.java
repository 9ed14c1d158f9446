/*
 * Exposes one process-wide StatTracer, created when the class loads.
 */
package stats.tracker;

import com.umeng.commonsdk.statistics.internal.StatTracer;

public abstract class StatTrackerHolder {

    public static final StatTracer tracer = new StatTracer();
}
