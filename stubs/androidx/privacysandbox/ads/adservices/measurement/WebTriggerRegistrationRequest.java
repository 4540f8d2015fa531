// Stand-in for ads-adservices' WebTriggerRegistrationRequest.
package androidx.privacysandbox.ads.adservices.measurement;

public class WebTriggerRegistrationRequest {
}
