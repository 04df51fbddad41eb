package analytics;

/** A part of the analytics runtime. */
public class AnalyticsComponent {
    public final AnalyticsRuntime runtime;

    public AnalyticsComponent(AnalyticsRuntime runtime) { this.runtime = runtime; }
}
