// Stand-in for ads-adservices' DeletionRequest.
package app.measurement;

public class a_2 {
}
