/*
 * Report data that holds numeric metrics keyed by integer index. toString renames each key to
 * "metric<N>" and formats the result with the inherited formatMap.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricsReport extends ReportData {
    private Map<Integer, java.lang.Double> metrics;

    {
        metrics = new HashMap<>(4);
    }

    @Override
    public final String toString() {
        final Map<String, java.lang.Double> vars = new HashMap<>();
        for (Map.Entry<Integer, java.lang.Double> metric : metrics.entrySet()) {
            vars.put("metric" + metric.getKey(), metric.getValue());
        }

        return formatMap(vars);
    }

    public final Map<Integer, java.lang.Double> getMetrics() {
        return Collections.unmodifiableMap(metrics);
    }

    @Override
    public final void mergeInto(ReportData journal) {
        // The cast throws ClassCastException for any other ReportData. Keys that both reports
        // share take this report's values.
        MetricsReport report = (MetricsReport) journal;
        report.metrics.putAll(this.metrics);
    }
}
