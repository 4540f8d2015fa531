// Stand-in for ads-adservices' WebTriggerRegistrationRequest.
package app.measurement;

public class e_2 {
}
