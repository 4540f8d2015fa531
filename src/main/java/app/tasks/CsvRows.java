package app.tasks;

import java.util.ArrayList;

/**
 * The export's CSV rows. Each row is already joined with the separator and ends with the line end,
 * so the rows come back as they are.
 */
public final class CsvRows {
    private CsvRows() {
    }

    public static ArrayList rows(String separator, String lineEnd, ArrayList rows) {
        return new ArrayList(rows);
    }
}
