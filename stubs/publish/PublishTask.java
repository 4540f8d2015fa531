// Stand-in for a Remote Config Runnable lambda (kind 1: hands a RolloutsState to its subscriber).
package publish;

import subscribers.Subscriber;

public class PublishTask implements Runnable {
    public PublishTask(Subscriber subscriber, Object state, int kind) {
    }

    public void run() {
    }
}
