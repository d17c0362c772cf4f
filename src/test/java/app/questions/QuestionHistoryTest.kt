/*
 * Checks that the question DAO's getLatest returns the ten rows with the latest dates, newest
 * first, whatever the order of insertion.
 */
package app.questions

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.tarotgratis.database.PreguntasDataBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QuestionHistoryTest {

  @Test
  fun getLatestGivesTheTenNewestQuestionsNewestFirst() = runBlocking {
    // Clearing the cached instance keeps getDatabase from reusing a database left by an earlier
    // test.
    PreguntasDataBase.setInstance(null)
    val dao = PreguntasDataBase.Companion.getDatabase(RuntimeEnvironment.getApplication()).preguntasDao()
    // Inserted out of date order; an id of 0 lets SQLite number the row.
    for (day in listOf(5, 12, 1, 9, 3, 11, 7, 2, 10, 4, 8, 6)) {
      dao.insert(Question(0, "pregunta $day", "respuesta $day", Date(day * 86_400_000L)))
    }
    val latest = dao.getLatest()
    assertEquals((12 downTo 3).map { "pregunta $it" }, latest.map { it.question })
    assertEquals(Date(12 * 86_400_000L), latest.first().date)
    // Day 12 was the second insert, so SQLite gave it id 2.
    assertEquals(2, latest.first().id)
  }
}
