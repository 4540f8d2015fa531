// Stand-in for the R8-merged Remote Config Runnable lambda class (kind 1: hands a RolloutsState to its subscriber).
package publish;

import subscribers.Subscriber;

public class PublishTask implements Runnable {
    public PublishTask(Subscriber subscriber, Object state, int kind) {
    }

    public void run() {
    }
}
