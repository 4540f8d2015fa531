// Stand-in for gms GoogleApi.Settings (defaults = DEFAULT_SETTINGS).
package app.apiclient;

public final class ClientSettings {
    public static Object defaults;
}
