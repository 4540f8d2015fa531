package app.glucose;

/** Stand-in for a channel-backed emitter that receives the values handed to it. */
public interface BloodSugarController {
    void emit(Object value);
}
