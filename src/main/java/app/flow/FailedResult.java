package app.flow;

/**
 * Terminal State holding the throwable that ended the store; ActionLambda posts one on failure.
 */
public final class FailedResult extends State {

    public final Throwable finalException;

    public FailedResult(Throwable finalException) {
        super();
        pa.s_2.r("finalException", finalException);
        this.finalException = finalException;
    }
}
