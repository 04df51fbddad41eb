package analytics;

import java.util.EnumSet;

public final class AnalyticsConfig {
    public final EnumSet<AnalyticsFlags> enabled = EnumSet.allOf(AnalyticsFlags.class);

    // appId would pick per-app settings; this app has none
    public boolean isEnabled(String appId, AnalyticsFlags flag) { return enabled.contains(flag); }
}
