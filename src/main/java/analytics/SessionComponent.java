/*
 * Analytics part tied to the runtime through AnalyticsComponent, with no state of its own.
 */
package analytics;

public final class SessionComponent extends AnalyticsComponent {
    public SessionComponent(AnalyticsRuntime runtime) { super(runtime); }
}
