/*
 * An immutable value object for one logged event. It holds millisecond time and uptime, an
 * optional event code, compliance, network and experiment data, a timezone offset in seconds, and
 * a source extension as raw bytes and as proto3 JSON text. equals and hashCode both cover all nine
 * fields and compare the byte array by content. Two events built from equal data therefore match
 * even when their arrays are different objects. toString prints the array's elements rather than
 * its identity.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentList experimentIds;

    /**
     * Stores each argument as given. The byte array is kept by reference, so if a caller changes
     * it later, equals, hashCode and toString reflect the change.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentList experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any LogEventBase is accepted here. Fields are then compared in declaration order, and
        // the first mismatch drops through to the final return false.
        if (other instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) other;
            LogEvent that = (LogEvent) base;
            long thatEventTimeMs = that.eventTimeMs;
            if (this.eventTimeMs == thatEventTimeMs) {
                Integer thatCode = that.eventCode;
                Integer code = this.eventCode;
                // Nullable fields match when both are null or when equals holds. A null eventCode
                // on both sides counts as equal, but null against 5 does not.
                if (code == null ? thatCode == null : code.equals(thatCode)) {
                    ComplianceData thatCompliance = that.complianceData;
                    ComplianceData compliance = this.complianceData;
                    if ((compliance == null ? thatCompliance == null : compliance.equals(thatCompliance)) && this.eventUptimeMs == that.eventUptimeMs) {
                        byte[] thatExtension = base instanceof LogEvent ? ((LogEvent) base).sourceExtension : that.sourceExtension;
                        // Arrays.equals compares element by element and treats two null arrays as
                        // equal. So {1, 2} matches a separately built {1, 2}, which == would
                        // reject.
                        if (Arrays.equals(this.sourceExtension, thatExtension)) {
                            String thatJson = that.sourceExtensionJsonProto3;
                            String json = this.sourceExtensionJsonProto3;
                            if ((json == null ? thatJson == null : json.equals(thatJson)) && this.timezoneOffsetSeconds == that.timezoneOffsetSeconds) {
                                NetworkConnectionInfo thatNetwork = that.networkConnectionInfo;
                                NetworkConnectionInfo network = this.networkConnectionInfo;
                                if (network == null ? thatNetwork == null : network.equals(thatNetwork)) {
                                    ExperimentList thatExperiments = that.experimentIds;
                                    ExperimentList experiments = this.experimentIds;
                                    if (experiments == null ? thatExperiments == null : experiments.equals(thatExperiments)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.eventTimeMs;
        int none = 0;
        Integer code = this.eventCode;
        // Each field's hash is xored into the running value, which is then multiplied by 1000003
        // with ordinary int overflow. A long field is folded to an int by xoring its high and low
        // halves, as Long.hashCode does. For example, eventTimeMs 0x100000002 folds to 1 ^ 2 = 3.
        // A null field adds 0, matching equals, where null equals null.
        int h1 = (((int) (time ^ time >>> 32) ^ 0xf4243) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        ComplianceData compliance = this.complianceData;
        int h2 = (h1 ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode hashes the contents, so arrays that are equal under Arrays.equals give
        // the same hash.
        int h3 = ((h2 ^ (int) (uptime ^ uptime >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int h4 = (h3 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        NetworkConnectionInfo network = this.networkConnectionInfo;
        int h5 = ((h4 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (network == null ? 0 : network.hashCode())) * 1000003;
        ExperimentList experiments = this.experimentIds;
        return h5 ^ (experiments != null ? experiments.hashCode() : none);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as, for example, "[1, 2]", and a null array as "null".
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }
}
