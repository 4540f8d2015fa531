// Stand-in for gms Api (name, client builder, client key).
package app.api;

public class ApiSpec {
    public ApiSpec(String name, Object clientBuilder, Object clientKey) {
    }
}
