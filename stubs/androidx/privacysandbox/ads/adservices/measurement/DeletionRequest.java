// Stand-in for ads-adservices' DeletionRequest.
package androidx.privacysandbox.ads.adservices.measurement;

public class DeletionRequest {
}
