package app.questions;

import android.database.Cursor;
import android.os.CancellationSignal;

import c4.q_2;

import f4.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import q0.f_2;
import q0.j_2;
import q0.k_2;
import q0.s_2;
import q0.v_2;

import s0.a_2;
import s0.b_2;

/**
 * Every column name and bind index here must match the tabla_preguntas schema and the Question
 * fields. A renamed column breaks reads and writes at run time, not at compile time.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final s_2 __db;

  private final k_2 __insertionAdapterOfQuestion;

  private final DateConverter __dateConverter = new DateConverter();

  private final j_2 __deletionAdapterOfQuestion;

  private final j_2 __updateAdapterOfQuestion;

  public QuestionDao_Impl(s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new k_2(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE means a row with an existing id is
        // overwritten rather than failing.
        return "INSERT OR REPLACE INTO `tabla_preguntas` (`id`,`pregunta`,`resultado`,`fecha`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void i(u0.k_2 statement, Object object) {
        // Bind positions 1 to 4 follow the column list order in the INSERT text above. Reordering
        // either one alone swaps stored values.
        final Question entity = (Question) object;
        statement.F(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.s(2);
        } else {
          statement.n(2, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.s(3);
        } else {
          statement.n(3, entity.getAnswer());
        }
        // The date goes through the same converter used on read, so stored values and decoded
        // Dates stay symmetric.
        final Long _tmp = __dateConverter.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.s(4);
        } else {
          statement.F(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfQuestion = new j_2(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `tabla_preguntas` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfQuestion = new j_2(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `tabla_preguntas` SET `id` = ?,`pregunta` = ?,`resultado` = ?,`fecha` = ? WHERE `id` = ?";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Question question, d_2 continuation) {
    return f_2.b(__db, true, new Callable<q_2>() {
      @Override
      public q_2 call() throws Exception {
        // The return sits inside try, so the finally call runs whether insertion succeeds or
        // throws.
        __db.e();
        try {
          __insertionAdapterOfQuestion.j(question);
          __db.B();
          return q_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatest(d_2 continuation) {
    // Only the ten newest rows by fecha come back. Under DESC, SQLite places NULL fecha values
    // last.
    final v_2 _statement = v_2.i("SELECT * FROM tabla_preguntas ORDER BY fecha DESC limit 10", 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        // The cursor is opened inside call, so it is read on the thread that runs the callable.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfQuestion = a_2.e(_cursor, "pregunta");
          final int _cursorIndexOfAnswer = a_2.e(_cursor, "resultado");
          final int _cursorIndexOfDate = a_2.e(_cursor, "fecha");
          // Capacity comes from the row count, at most ten here.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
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
            // The null check is required because getLong would turn a NULL into 0, which would
            // decode as the epoch instead of null.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.fromTimestamp(_tmp);
            _item = new Question(_tmpId,_tmpQuestion,_tmpAnswer,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a row or building a Question
          // throws.
          _cursor.close();
          _statement.t();
        }
      }
    }, continuation);
  }
}
