/*
 * Holds one nb.d_2 named CLIENT_TELEMETRY with value 1, also the only entry of telemetryTypes.
 */
package binder;

public final class TelemetryConstants {
    public static final nb.d_2 clientTelemetry;
    public static final nb.d_2[] telemetryTypes;

    static {
        nb.d_2 telemetry = new nb.d_2("CLIENT_TELEMETRY", 1L);
        clientTelemetry = telemetry;
        telemetryTypes = new nb.d_2[]{telemetry};
    }
}
