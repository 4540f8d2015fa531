// Stand-in for Firebase's RolloutsStateSubscriber.
package subscribers;

public interface Subscriber {
}
