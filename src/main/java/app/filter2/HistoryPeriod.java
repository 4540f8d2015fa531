package app.filter2;

/**
 * Five history time ranges, each carrying a fixed integer code from 0 to 4.
 */
public enum HistoryPeriod {
    All(0),
    THREE_DAYS(1),
    WEEK(2),
    MONTH(3),
    YEAR(4);

    public final int code;

    HistoryPeriod(int code) {
        this.code = code;
    }
}
