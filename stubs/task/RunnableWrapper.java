// Stand-in for the gms Runnable wrapper that an executor runs the command through.
package task;

public class RunnableWrapper implements Runnable {
    private final Runnable command;

    public RunnableWrapper(Runnable command) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
