// Stand-in for gms Api.ApiOptions.NoOptions (none = NO_OPTIONS).
package app.apiclient;

public final class ClientOptionDefaults {
    public static Object none;
}
