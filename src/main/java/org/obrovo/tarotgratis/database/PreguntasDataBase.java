/*
 * Provides one process-wide Room database holding the tabla_preguntas table and exposes its
 * QuestionDao through preguntasDao. Callers go through Companion.getDatabase, which builds the
 * database on first use under a lock and caches it in the instance field that getInstance and
 * setInstance read and write.
 */
package org.obrovo.tarotgratis.database;

import android.content.Context;

import app.questions.QuestionDao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class PreguntasDataBase extends RoomDatabase {

    public static final PreguntasDataBaseCompanion Companion = new PreguntasDataBaseCompanion();

    /**
     * Volatile so that a thread reading it outside the lock in getDatabase sees a fully built
     * database once another thread has stored it.
     */
    private static volatile PreguntasDataBase instance;

    public abstract QuestionDao preguntasDao();

    public static final class PreguntasDataBaseCompanion {

        private PreguntasDataBaseCompanion() {
        }

        public final PreguntasDataBase getDatabase(Context context) {

            Intrinsics.checkNotNullParameter(context, "context");
            PreguntasDataBase instance = PreguntasDataBase.getInstance();
            if (instance == null) {
                synchronized (this) {
                    // Another thread may have built it while this one waited for the lock.
                    instance = PreguntasDataBase.getInstance();
                    if (instance != null) {
                        return instance;
                    }
                    // Building from the application context keeps the cached database from holding
                    // on to an activity that may be destroyed.
                    Context applicationContext = context.getApplicationContext();
                    // The built instance is stored before being returned, so later calls skip this
                    // block.
                    instance = Room.databaseBuilder(applicationContext, PreguntasDataBase.class, "tabla_preguntas").build();
                    PreguntasDataBase.setInstance(instance);
                }
            }
            return instance;
        }
    }

    public static final PreguntasDataBase getInstance() {

        return instance;
    }

    public static final void setInstance(final PreguntasDataBase value) {

        instance = value;
    }
}
