package org.obrovo.tarotgratis.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.questions.QuestionDao;
import app.questions.QuestionDao_Impl;

import q0.s_2;
import q0.u_2;

import u0.g_2;
import u0.h_2;

public final class PreguntasDataBase_Impl extends PreguntasDataBase {

    /**
     * The field is volatile so that the unsynchronized fast-path read in preguntasDao sees a fully
     * constructed DAO.
     */
    private volatile QuestionDao preguntasDao;

    @Override
    public QuestionDao preguntasDao() {

        if (this.preguntasDao != null) {
            return this.preguntasDao;
        }
        QuestionDao preguntasDao;
        // The check is repeated under the lock so that two threads racing past the first check
        // still create only one DAO.
        synchronized (this) {
            if (this.preguntasDao == null) {
                this.preguntasDao = new QuestionDao_Impl(this);
            }
            preguntasDao = this.preguntasDao;
        }
        return preguntasDao;
    }

    @Override
    protected androidx.room.InvalidationTracker g() {

        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // No views or shadow tables exist, so both maps are empty and only "tabla_preguntas" is
        // tracked.
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "tabla_preguntas");
    }

    @Override
    protected h_2 h(q0.h_2 configuration) {

        // Schema version is 1. The two hash strings passed below must agree with the value written
        // into room_master_table on creation.
        u_2 openHelper = new u_2(configuration, new u_2.b_2(1) {

            @Override
            public void a(g_2 db) {

                // The column types and NOT NULL flags here must match the expected map in g(), or
                // validation on open fails.
                db.m("CREATE TABLE IF NOT EXISTS `tabla_preguntas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pregunta` TEXT NOT NULL, `resultado` TEXT NOT NULL, `fecha` INTEGER NOT NULL)");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash for the schema, and this is the same string as
                // the first hash argument below.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34e34ac6fee36e06ecd246eb0b636a1c')");
            }

            @Override
            public void b(g_2 db) {

                // Dropping the table discards all stored questions. Registered callbacks run
                // afterwards.
                db.m("DROP TABLE IF EXISTS `tabla_preguntas`");
                List<s_2.b_2> list = PreguntasDataBase_Impl.this.h;
                if (list != null) {
                    for (s_2.b_2 callback : list) {
                        callback.b(db);
                    }
                }
            }

            @Override
            public void c(g_2 db) {

                List<s_2.b_2> list = PreguntasDataBase_Impl.this.h;
                if (list != null) {
                    for (s_2.b_2 callback : list) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {

                // The opened handle is stored before w(db) and the callbacks run, so they can use
                // the database.
                PreguntasDataBase_Impl.this.a = db;
                PreguntasDataBase_Impl.this.w(db);
                List<s_2.b_2> list = PreguntasDataBase_Impl.this.h;
                if (list != null) {
                    for (s_2.b_2 callback : list) {
                        callback.c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {

                s0.b_2.b(db);
            }

            @Override
            public u_2.c_2 g(g_2 db) {

                // Expected schema for the table. Only id carries primary key position 1; the other
                // columns use 0.
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new s0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("pregunta", new s0.e_2.a_2("pregunta", "TEXT", true, 0, null, 1));
                hashMap.put("resultado", new s0.e_2.a_2("resultado", "TEXT", true, 0, null, 1));
                hashMap.put("fecha", new s0.e_2.a_2("fecha", "INTEGER", true, 0, null, 1));
                s0.e_2 expected = new s0.e_2("tabla_preguntas", hashMap, new HashSet(0), new HashSet(0));
                s0.e_2 existing = s0.e_2.a(db, "tabla_preguntas");
                // A mismatch returns false together with the expected and found schemas, so the
                // message shows which columns differ.
                if (expected.equals(existing)) {
                    return new u_2.c_2(true, null);
                }
                return new u_2.c_2(false, "tabla_preguntas(org.obrovo.tarotgratis.database.PreguntasEntidad).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "34e34ac6fee36e06ecd246eb0b636a1c", "9a3140df239961eb5a24dc5037fa992e");
        h_2.b_2 helperConfiguration = h_2.b_2.a(configuration.a).c(configuration.b).b(openHelper).a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public List j(Map map) {

        return new ArrayList();
    }

    @Override
    public Set p() {

        return new HashSet();
    }

    @Override
    protected Map q() {

        HashMap hashMap = new HashMap();
        // QuestionDao is registered with the list returned by getEmptyList().
        hashMap.put(QuestionDao.class, QuestionDao_Impl.getEmptyList());
        return hashMap;
    }
}
