// Stand-in for the gms tasks holder of a task (resultTask).
package results;

public class ResultCarrier {
    public Object resultTask;
}
