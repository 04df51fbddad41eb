/*
 * Kinds of consent, read by AnalyticsPreferences.Consent as "consent_" plus the name.
 */
package analytics;

public enum ConsentType { ANALYTICS_STORAGE }
