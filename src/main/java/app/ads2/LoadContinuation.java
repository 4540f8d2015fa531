package app.ads2;

public final class LoadContinuation extends gb.c_2 {
    public Object result;
    public NativeAdUnit adEntry;
    public int label;
    public final NativeAdUnit owner;

    public LoadContinuation(NativeAdUnit nativeAdUnit, eb.d_2 continuation) {
        super(continuation);
        this.owner = nativeAdUnit;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so loadAd continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, 0L, 0, null, this);
    }
}
