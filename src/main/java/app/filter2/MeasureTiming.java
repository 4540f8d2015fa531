package app.filter2;

/**
 * Eight measurement timings, each carrying a fixed integer code from 0 to 7; Default uses 0.
 */
public enum MeasureTiming {
    Default(0),
    During_Fasting(1),
    Before_Eating(2),
    After_Eating_1h(3),
    After_Eating_2h(4),
    Before_Bedtime(5),
    Before_Workout(6),
    After_Workout(7);

    public final int code;

    MeasureTiming(int code) {
        this.code = code;
    }
}
