/*
 * Features that AnalyticsConfig can switch; its set starts with all of them on.
 */
package analytics;

public enum AnalyticsFlags { SESSION_ID_ENABLED }
