package analytics;

/** Client side of the analytics service; service is null while unbound. */
public final class AnalyticsServiceClient extends AnalyticsComponent {
    public AnalyticsService service;
    // time of the last call that reached the service, to tell an idle connection
    public long lastCallTime;

    public AnalyticsServiceClient(AnalyticsRuntime runtime) { super(runtime); }

    public void onServiceCallCompleted() { lastCallTime = runtime.clock.currentTimeMillis(); }
}
