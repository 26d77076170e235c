/*
 * Enum with the single constant APP_TRACKER.
 */
package es.quavoria;

public enum TrackerName {
	APP_TRACKER,
}
