// Stand-in for gms tasks' OnSuccessListener (onSuccess).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
