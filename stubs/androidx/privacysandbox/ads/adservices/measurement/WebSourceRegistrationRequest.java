// Stand-in for ads-adservices' WebSourceRegistrationRequest.
package androidx.privacysandbox.ads.adservices.measurement;

public class WebSourceRegistrationRequest {
}
