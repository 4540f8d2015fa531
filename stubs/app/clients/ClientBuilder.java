// Stand-in for gms Api.AbstractClientBuilder (kind 1: the AppSet client).
package app.clients;

public class ClientBuilder {
    public ClientBuilder(int kind) {
    }
}
