/*
 * The figures of one metric event that MetricEventEncoder writes.
 */
package app.util;

public final class MetricsSnapshot {
    public final long durationMs;
    /**
     * Error counts by how they were handled; nothing here checks that they are non-negative.
     */
    public final int handledErrors;
    public final int partiallyHandledErrors;
    public final int unhandledErrors;
    /**
     * Stored as given; no range is enforced.
     */
    public final int httpResponseCode;

    /**
     * Each field is final and set only here, so a snapshot cannot change after it is built.
     */
    public MetricsSnapshot(long durationMs, int handledErrors, int partiallyHandledErrors, int unhandledErrors, int httpResponseCode) {
        this.durationMs = durationMs;
        this.handledErrors = handledErrors;
        this.partiallyHandledErrors = partiallyHandledErrors;
        this.unhandledErrors = unhandledErrors;
        this.httpResponseCode = httpResponseCode;
    }
}
