/*
 * Holds the AnalyticsEngine given at construction, and nothing else.
 */
package analytics;

public final class AnalyticsServiceBinder {
    public final AnalyticsEngine engine;

    public AnalyticsServiceBinder(AnalyticsEngine engine) { this.engine = engine; }
}
