// Stand-in for WorkManager's WorkProgressDao shared statements.
package t2;

import androidx.room.RoomDatabase;

public class i_2 {
    public i_2(RoomDatabase database, int kind) {
    }
}
