package analytics;

/** The entry point callers of analytics hold. */
public final class AnalyticsApi extends AnalyticsComponent {
    public AnalyticsApi(AnalyticsRuntime runtime) { super(runtime); }
}
