/*
 * Acts as Room's schema delegate for AppDatabase. createAllTables creates the six tables,
 * dropAllTables removes them by name, and onValidateSchema rebuilds the expected column layout
 * from compact strings and compares it with what is actually on disk. TABLES, CREATE and COLUMNS
 * are parallel arrays indexed by table, so a new or changed table needs a matching entry at the
 * same position in all three. onOpen forwards the opened database to AppDatabase_Impl.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritevik.diabetesapp.data.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/** Room's open-helper delegate of AppDatabase: creates, drops and checks the six tables. */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Sets the order of tables for both dropping and validation, and indexes CREATE and COLUMNS by
     * the same position.
     */
    private static final String[] TABLES = {"tracker_model", "note_model", "user_model", "bmi_model", "blood_sugar_model", "blood_sugar_type_condition_model"};

    /**
     * Every statement uses IF NOT EXISTS, so running them against a database that already has
     * these tables leaves existing data in place.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `tracker_model` (`trackerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `pul` INTEGER NOT NULL, `date` INTEGER NOT NULL, `notes` TEXT)",
            "CREATE TABLE IF NOT EXISTS `note_model` (`title` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`title`))",
            "CREATE TABLE IF NOT EXISTS `user_model` (`userId` INTEGER NOT NULL, `gender` TEXT NOT NULL, `age` TEXT NOT NULL, `height` TEXT NOT NULL, `heightUnit` TEXT NOT NULL, `weight` TEXT NOT NULL, `weightUnit` TEXT NOT NULL, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `bmi_model` (`bmiId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `date` INTEGER NOT NULL, `notes` TEXT)",
            "CREATE TABLE IF NOT EXISTS `blood_sugar_model` (`bloodSugarId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `unit` TEXT NOT NULL, `state` INTEGER NOT NULL, `date` INTEGER NOT NULL, `notes` TEXT)",
            "CREATE TABLE IF NOT EXISTS `blood_sugar_type_condition_model` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` INTEGER NOT NULL, `maxLow` REAL NOT NULL, `maxNormal` REAL NOT NULL, `maxDiabetes` REAL NOT NULL, `unit` TEXT NOT NULL, `enable` INTEGER NOT NULL)"};

    /** Expected columns of each table as name:type:notNull:primaryKeyPosition, in TABLES order. */
    private static final String[] COLUMNS = {
            "trackerId:INTEGER:1:1 sys:INTEGER:1:0 dia:INTEGER:1:0 pul:INTEGER:1:0 date:INTEGER:1:0 notes:TEXT:0:0",
            "title:TEXT:1:1 type:INTEGER:1:0",
            "userId:INTEGER:1:1 gender:TEXT:1:0 age:TEXT:1:0 height:TEXT:1:0 heightUnit:TEXT:1:0 weight:TEXT:1:0 weightUnit:TEXT:1:0",
            "bmiId:INTEGER:1:1 height:TEXT:1:0 weight:TEXT:1:0 date:INTEGER:1:0 notes:TEXT:0:0",
            "bloodSugarId:INTEGER:1:1 value:TEXT:1:0 unit:TEXT:1:0 state:INTEGER:1:0 date:INTEGER:1:0 notes:TEXT:0:0",
            "mId:INTEGER:1:1 state:INTEGER:1:0 maxLow:REAL:1:0 maxNormal:REAL:1:0 maxDiabetes:REAL:1:0 unit:TEXT:1:0 enable:INTEGER:1:0"};

    public final AppDatabase_Impl database;

    /** variant is not read: AppDatabase has only this one delegate. */
    public OpenHelperDelegate(AppDatabase_Impl database, int version, int variant) {
        // Hands the schema version to Room, which compares it with the version stored in the file
        // to decide between creating, migrating or opening.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Runs the statements in array order. None of the tables has a foreign key, so the order
        // does not affect whether a statement succeeds.
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Backtick quoting keeps the names intact as identifiers, and IF EXISTS makes the call
            // harmless on a database that lacks some of the tables.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Checks the tables in TABLES order and reports only the first table whose on-disk layout
        // differs from the expected one.
        for (int t = 0; t < TABLES.length; t++) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            // Entries are separated by single spaces, and each entry has four colon-separated
            // parts. For example, "title:TEXT:1:1" gives the column name title, the type TEXT,
            // notNull true and primary key position 1, while "notes:TEXT:0:0" is nullable and not
            // part of the key.
            for (String column : COLUMNS[t].split(" ")) {
                String[] part = column.split(":");
                // The default value is given as null, and CREATED_FROM_ENTITY marks the column as
                // built from code rather than read from the database.
                columns.put(part[0], new TableInfo.Column(part[0], part[1], part[2].equals("1"), Integer.parseInt(part[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table declares no foreign keys and no indices.
            TableInfo expected = new TableInfo(TABLES[t], columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(db, TABLES[t]);
            // On a mismatch, Room receives false together with a message that prints both the
            // expected and the found table descriptions.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, TABLES[t] + "(AppDatabase).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when all six tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
