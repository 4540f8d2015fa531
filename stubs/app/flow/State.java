// Stand-in for androidx.datastore.core.State (the real one is a Kotlin sealed class Java can't extend).
package app.flow;

public abstract class State {
}
