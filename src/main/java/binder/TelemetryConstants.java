/*
 * Holds one nb.d_2 named CLIENT_TELEMETRY with value 1, also the only entry of telemetryTypes.
 */
package binder;

public final class TelemetryConstants {
    public static final com.google.android.gms.common.Feature clientTelemetry;
    public static final com.google.android.gms.common.Feature[] telemetryTypes;

    static {
        com.google.android.gms.common.Feature telemetry = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = telemetry;
        telemetryTypes = new com.google.android.gms.common.Feature[]{telemetry};
    }
}
