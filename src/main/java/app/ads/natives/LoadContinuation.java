/*
 * Holds the paused state of NativeAdUnit.loadAd: invokeSuspend saves the resumed value and
 * re-enters loadAd with this object.
 */
package app.ads.natives;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public NativeAdUnit adEntry;
    public int label;
    public final NativeAdUnit owner;

    public LoadContinuation(NativeAdUnit nativeAdUnit, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = nativeAdUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadAd that it is resuming rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, 0L, 0, null, this);
    }
}
