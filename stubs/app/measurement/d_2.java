// Stand-in for ads-adservices' WebSourceRegistrationRequest.
package app.measurement;

public class d_2 {
}
