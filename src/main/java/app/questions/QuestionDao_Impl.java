/*
 * Implements QuestionDao on a Room database for the table tabla_preguntas. The constructor builds
 * statement adapters whose bind methods copy a Question's id, pregunta, resultado and fecha into
 * SQL parameters, with the shared DateConverter turning the Date into a long. insert runs the
 * insert-or-replace adapter inside a transaction through CoroutinesRoom.execute. getLatest queries
 * the ten newest rows and rebuilds each one as a Question through the same converter.
 */
package app.questions;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfQuestion;

  /**
   * One converter instance serves every bind and read in this class, so fecha is written and read
   * as the millisecond count from Date.getTime(); for example new Date(1500L) is stored as 1500.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestion;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a Question built with the default id of
        // 0 is written with a NULL id, while any other id is written as given; OR REPLACE removes
        // a clashing row before inserting the new one.
        return "INSERT OR REPLACE INTO `tabla_preguntas` (`id`,`pregunta`,`resultado`,`fecha`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final Question entity = (Question) object;
        // Parameters 1 to 4 follow the column order id, pregunta, resultado, fecha of the
        // statement above; changing one list without the other would put values into the wrong
        // columns.
        statement.bindLong(1, entity.getId());
        // The null branches bind SQL NULL; a Question made through its constructor has non-null
        // text, so it takes the bindString path.
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswer());
        }
        // A null date would map to null and be bound as SQL NULL; otherwise the epoch milliseconds
        // are bound.
        final Long _tmp = __dateConverter.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tabla_preguntas` WHERE `id` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        statement.bindLong(1, ((Question) object).getId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint conflict instead of replacing rows. The id
        // is bound twice: parameter 1 sets it and parameter 5 selects the row, so the row keeps
        // its id.
        return "UPDATE OR ABORT `tabla_preguntas` SET `id` = ?,`pregunta` = ?,`resultado` = ?,`fecha` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final Question entity = (Question) object;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getQuestion());
        statement.bindString(3, entity.getAnswer());
        // bindLong takes a primitive long, so the Long from toTimestamp is unboxed here; this
        // relies on the date being non-null, which the Question constructor checks.
        statement.bindLong(4, __dateConverter.toTimestamp(entity.getDate()));
        statement.bindLong(5, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list because this class creates its own DateConverter instead of having one
   * supplied.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Question question, Continuation continuation) {
    // The true argument tells Room the callable runs in a transaction; the Unit result reaches the
    // caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if insert throws, the work is rolled back and the exception passes on.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestion.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatest(Continuation continuation) {
    // No placeholders, hence 0 arguments. ORDER BY fecha DESC with limit 10 gives the newest rows
    // first and at most ten; an empty table gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tabla_preguntas ORDER BY fecha DESC limit 10", 0);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "pregunta");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
            // A NULL pregunta or resultado is read as null, but the Question constructor passes it
            // to Intrinsics.checkNotNullParameter, which throws, so such a row fails the whole
            // call.
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            // Turns stored milliseconds back into a Date, e.g. 1500 into new Date(1500L); a NULL
            // fecha gives null, which the constructor rejects.
            _tmpDate = __dateConverter.fromTimestamp(_tmp);
            _item = new Question(_tmpId,_tmpQuestion,_tmpAnswer,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping threw: the cursor is closed and the query object goes back to
          // Room's pool, after which _statement must not be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
