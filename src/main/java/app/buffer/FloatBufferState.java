/*
 * Mutable state around a float buffer sized at construction, with an index, current and target
 * gain, speed and an active flag.
 */
package app.buffer;

public final class FloatBufferState {
    public float currentGain = 1.0f;
    public float targetGain = 1.0f;
    public boolean active;
    public int index = 0;
    public float speed;
    public final float[] buffer;

    public FloatBufferState(int bufferSize, boolean flag) {
        this.buffer = new float[bufferSize];
        this.active = false;
        this.speed = 1.0f;
    }
}
