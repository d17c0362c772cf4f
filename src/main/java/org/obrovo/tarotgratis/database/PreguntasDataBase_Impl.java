/*
 * Concrete database behind PreguntasDataBase: it creates, validates and clears the single
 * tabla_preguntas table and lazily builds the QuestionDao bound to this database. createOpenHelper
 * wires a RoomOpenHelper delegate whose callbacks create or drop tables, store the opened handle,
 * start invalidation tracking and forward lifecycle events to any registered callbacks.
 * onValidateSchema compares the table found on disk with the expected columns and reports any
 * mismatch. No auto-migrations are declared.
 */
package org.obrovo.tarotgratis.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.questions.QuestionDao;
import app.questions.QuestionDao_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PreguntasDataBase_Impl extends PreguntasDataBase {

    /**
     * Cached DAO, volatile so that the unlocked fast path in preguntasDao sees it once it has been
     * published.
     */
    private volatile QuestionDao preguntasDao;

    @Override
    public QuestionDao preguntasDao() {

        if (this.preguntasDao != null) {
            return this.preguntasDao;
        }
        QuestionDao preguntasDao;
        // The field is checked again under the lock so that two threads racing past the first
        // check still share a single QuestionDao_Impl.
        synchronized (this) {
            if (this.preguntasDao == null) {
                this.preguntasDao = new QuestionDao_Impl(this);
            }
            preguntasDao = this.preguntasDao;
        }
        return preguntasDao;
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {

        // Both maps are empty: no shadow tables are mapped and no views are tracked, so only
        // tabla_preguntas is watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "tabla_preguntas");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {

        // The 1 passed to the delegate is the schema version, and the two hash strings passed
        // after it let RoomOpenHelper tell whether the stored schema matches this one.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {

                // The column types and NOT NULL flags here must match the expected map in onValidateSchema(), or
                // validation on open fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tabla_preguntas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pregunta` TEXT NOT NULL, `resultado` TEXT NOT NULL, `fecha` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity_hash written here is the same string passed as the first hash to
                // RoomOpenHelper, so a freshly created file passes the identity check on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34e34ac6fee36e06ecd246eb0b636a1c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {

                db.execSQL("DROP TABLE IF EXISTS `tabla_preguntas`");
                // Callbacks learn of the drop through onDestructiveMigration after the table is
                // gone; mCallbacks is null-checked because it may hold no list.
                List<? extends RoomDatabase.Callback> list = PreguntasDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {

                List<? extends RoomDatabase.Callback> list = PreguntasDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {

                // The opened handle is stored before internalInitInvalidationTracker and the
                // callbacks run, so they can use the database.
                PreguntasDataBase_Impl.this.mDatabase = db;
                PreguntasDataBase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = PreguntasDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {

                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {

                HashMap hashMap = new HashMap(4);
                // Each Column gives name, declared type, NOT NULL flag, primary-key position,
                // default value and origin; only id has position 1, which makes it the sole
                // primary-key column.
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("pregunta", new androidx.room.util.TableInfo.Column("pregunta", "TEXT", true, 0, null, 1));
                hashMap.put("resultado", new androidx.room.util.TableInfo.Column("resultado", "TEXT", true, 0, null, 1));
                hashMap.put("fecha", new androidx.room.util.TableInfo.Column("fecha", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("tabla_preguntas", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read inspects the live table, so any column added, removed or retyped
                // outside createAllTables makes the comparison fail.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "tabla_preguntas");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tabla_preguntas(org.obrovo.tarotgratis.database.PreguntasEntidad).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "34e34ac6fee36e06ecd246eb0b636a1c", "9a3140df239961eb5a24dc5037fa992e");
        // The file name comes from the builder configuration, which PreguntasDataBase sets to
        // tabla_preguntas, the same name as the table.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List getAutoMigrations(Map map) {

        // A fresh empty list is returned on each call because no auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {

        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {

        HashMap hashMap = new HashMap();
        // QuestionDao is registered with the list returned by getRequiredConverters().
        hashMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Removes every row but keeps the table and room_master_table, so the schema and the
        // stored identity hash stay valid.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `tabla_preguntas`");
    }
}
