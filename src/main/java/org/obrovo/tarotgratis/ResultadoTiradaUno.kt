/*
 * Shows a one-card reading: it draws a random card image and HTML text from the resource arrays
 * named by TarotApplication, records the reading time in ReadingDates, and loads banner and
 * interstitial ads. A lifecycle coroutine then compares the shown question with the latest stored
 * questions through findBestMatch. On a match it shows the stored answer, or a random special
 * entry for three particular answers; otherwise the drawn text stays. The question is then saved
 * as a new Question row, unless the breadcrumb title equals tiradaPrimera. The banner follows the
 * activity's pause, resume and destroy.
 */
package org.obrovo.tarotgratis

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.questions.Question
import app.tirada.ReadingDates
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import org.obrovo.tarotgratis.database.PreguntasDataBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ResultadoTiradaUno : AppCompatActivity() {
  /**
   * Opened lazily, so the database is first touched inside the coroutine at the end of onCreate.
   */
  private val preguntasDatabase by lazy { PreguntasDataBase.Companion.getDatabase(this) }
  private lateinit var adView: AdView
  private lateinit var preguntaView: TextView
  private lateinit var migaView: TextView
  private lateinit var imagen1View: ImageView
  private lateinit var resultadoView: TextView
  private lateinit var volverButton: Button
  private lateinit var volverIntent: Intent



  /**
   * Tries three passes in order and returns from the first that finds something: exact equality,
   * Levenshtein distance of at most 5, then word overlap of at least 75 percent. It returns null
   * for an empty question or when no pass matches.
   */
  private fun findBestMatch(snapshot: List<Question>): Question? {
    val text = preguntaView.text.toString()
    Log.d("pregunta", text)
    if (text.isEmpty()) {
      return null
    }

    // Try exact match
    val exactMatch = snapshot.lastOrNull { it.question == text }
    if (exactMatch != null) {
      return exactMatch
    }

    // Try fuzzy match using Levenshtein distance
    var minDistance = 10000
    var bestMatch: Question? = null
    snapshot.forEach { question ->
      val distance = levenshteinDistance(text, question.question)
      // The strict comparison keeps the earliest entry among ties; for example, distances 3, 2, 2
      // pick the second entry.
      if (distance <= 5 && distance < minDistance) {
        minDistance = distance
        bestMatch = question
      }
    }
    if (bestMatch != null) {
      return bestMatch
    }

    // Try word match
    val splitText = text.split(" ")
    var maxRatioFound = 0
    snapshot.forEach { question ->
      var matchingWordsCount = 0
      splitText.forEach { word ->
        if (question.question.contains(word)) {
          matchingWordsCount++
        }
      }
      // Integer percentage of question words found as substrings of the stored text; 3 of 4 words
      // gives 300 / 4 = 75, just enough. A word also counts when it sits inside a longer word.
      val ratio = matchingWordsCount * 100 / splitText.size
      if (maxRatioFound < ratio) {
        // maxRatioFound also rises below 75, so a later entry must beat that ratio to replace it;
        // the result is the first entry reaching the highest ratio, and only if that ratio is at
        // least 75.
        if (ratio >= 75) {
          bestMatch = question
        }
        maxRatioFound = ratio
      }
    }
    return bestMatch
  }

  /**
   * Edit distance kept in two rows instead of a full matrix, so each row holds lhs.length + 1
   * entries; rows walk rhs and columns walk lhs. For example, kitten against sitting gives 3.
   */
  private fun levenshteinDistance(lhs: CharSequence, rhs: CharSequence): Int {
    if (lhs == rhs) {
      return 0
    }
    if (lhs.isEmpty()) {
      return rhs.length
    }
    if (rhs.isEmpty()) {
      return lhs.length
    }

    // Two rows of the distance matrix, swapped after each pass
    var cost = Array(lhs.length + 1) { it }
    var newCost = Array(lhs.length + 1) { 0 }

    for (i in 1..rhs.length) {
      // Initial cost of newCost index
      newCost[0] = i

      for (j in 1..lhs.length) {
        val match = if (lhs[j - 1] == rhs[i - 1]) 0 else 1

        // Cost of substitution
        val costReplace = cost[j - 1] + match
        // Cost of insertion
        val costInsert = cost[j] + 1
        // Cost of deletion
        val costDelete = newCost[j - 1] + 1

        newCost[j] = minOf(minOf(costInsert, costDelete), costReplace)
      }
      // Swap cost/newCost arrays
      val swap = cost
      cost = newCost
      newCost = swap
    }

    // cost holds the last computed row
    return cost[lhs.length]
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(app.tirada.LayoutIds.activityResultadoTiradaUno)
    val readingDates = ReadingDates(applicationContext)
    val currentReading = readingDates.currentReading
    TarotApplication.Companion.routeToPreset(currentReading, this@ResultadoTiradaUno, this)
    preguntaView = findViewById(app.tirada.ViewIds.pregunta)
    // Without a pregunta extra, the view keeps its layout text and visibility, and findBestMatch
    // reads that text.
    if (intent.extras != null) {
      if (intent.extras!!.containsKey("pregunta")) {
        preguntaView.text = intent.getStringExtra("pregunta")
        preguntaView.visibility = View.VISIBLE
      }
    }
    adView = findViewById(app.tirada.ViewIds.adView)
    AdViewHolder.AdHelper.loadBannerAd(adView)
    AdViewHolder.AdHelper.showInterstitial(this, this)
    migaView = findViewById(app.tirada.ViewIds.miga)
    migaView.text = getString(TarotApplication.Companion.titleRes)
    // dailyDate receives the current time as day/month/year with a 12-hour hour field.
    val dateTask = Calendar.getInstance().getTime()
    val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
    val currentDate = sdf.format(dateTask)
    readingDates.dailyDate = currentDate

    imagen1View = findViewById(app.tirada.ViewIds.imagen1)
    resultadoView = findViewById(app.tirada.ViewIds.resultado)
    // The two lists pair each image view with the text view at the same index; this reading has
    // one card.
    val imageViews = ArrayList<ImageView>().apply {
      add(imagen1View)
    }
    val resultTexts = ArrayList<TextView>().apply {
      add(resultadoView)
    }
    val oracleTexts = resources.getStringArray(TarotApplication.Companion.cardRes).toList()
    val imageResIds = resources.obtainTypedArray(TarotApplication.Companion.cardImagesRes)
    val uniqueIndexes = ArrayList<Int>()
    var randomIndex = 0
    // Each view gets a different index, so cardRes needs at least as many entries as there are
    // views or the do-while never ends. cardRes and cardImagesRes are read with the same index and
    // must stay in step.
    for (index in imageViews.indices) {

      do {
        randomIndex = oracleTexts.indices.random()
      } while (uniqueIndexes.contains(randomIndex))
      uniqueIndexes.add(randomIndex)
      imageViews[index].setImageResource(
        imageResIds.getResourceId(
          randomIndex,
          0
        )
      )
      // The two-argument fromHtml exists from API 24; older devices use the single-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resultTexts[index].text = Html.fromHtml(
          oracleTexts[randomIndex],
          Html.FROM_HTML_MODE_LEGACY
        )
      } else {

        resultTexts[index].text = Html.fromHtml(
          oracleTexts[randomIndex]
        )
      }
    }
    // The TypedArray must not be read after recycle, so this comes after the loop's last read.
    imageResIds.recycle()
    volverButton = findViewById(app.tirada.ViewIds.volver)
    volverButton.setOnClickListener {
      volverIntent = Intent(this@ResultadoTiradaUno, MainActivity::class.java)
      startActivity(volverIntent)
    }

    // Formatting and parsing again with 24-hour HH drops milliseconds, so date1 is the current
    // time cut to whole seconds.
    val dateTask1 = Calendar.getInstance().getTime()
    val sdf1 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    val currentDate1 = sdf1.format(dateTask1)
    val date1 = sdf1.parse(currentDate1)
    // lifecycleScope runs on the main thread, so the view reads and writes inside are on the UI
    // thread, and the work is cancelled when the activity is destroyed.
    lifecycleScope.launch {
      val miga = migaView.text
      // Readings shown under this title are not saved
      if (miga == getString(app.tirada.StringRes.tiradaPrimera)) {
        return@launch
      }
      val snapshot = preguntasDatabase.preguntasDao().getLatest()
      val bestMatch = findBestMatch(snapshot)
      val entity: Question
      // The saved row keeps bestMatch.answer even when a special branch below replaces the shown
      // text with a random special entry.
      if (bestMatch != null) {
        val question = preguntaView.text.toString()
          entity = Question(
            0, question,
            bestMatch.answer,
            date1
          )
        resultadoView.text = bestMatch.answer
        // Each special answer swaps image and text for a random pair read with one index from its
        // own arrays, so the images array needs at least as many entries as the texts array.
        if (bestMatch.answer == getString(app.tirada.StringRes.firstSpecialAnswer)) {
          val imageResIds = resources.obtainTypedArray(app.tirada.IntegerRes.firstSpecialImages)
          val oracleTexts = resources.getStringArray(app.tirada.IntegerRes.firstSpecialTexts).toList()
          val randomIndex = oracleTexts.indices.random()
          imagen1View.setImageResource(imageResIds.getResourceId(randomIndex, 0))
          resultadoView.text = oracleTexts[randomIndex]
          imageResIds.recycle()
        }
        if (bestMatch.answer == getString(app.tirada.StringRes.secondSpecialAnswer)) {
          val imageResIds = resources.obtainTypedArray(app.tirada.IntegerRes.secondSpecialImages)
          val oracleTexts = resources.getStringArray(app.tirada.IntegerRes.secondSpecialTexts).toList()
          val randomIndex = oracleTexts.indices.random()
          imagen1View.setImageResource(imageResIds.getResourceId(randomIndex, 0))
          resultadoView.text = oracleTexts[randomIndex]
          imageResIds.recycle()
        }
        if (bestMatch.answer == getString(app.tirada.StringRes.thirdSpecialAnswer)) {
          val imageResIds = resources.obtainTypedArray(app.tirada.IntegerRes.thirdSpecialImages)
          val oracleTexts = resources.getStringArray(app.tirada.IntegerRes.thirdSpecialTexts).toList()
          val randomIndex = oracleTexts.indices.random()
          imagen1View.setImageResource(imageResIds.getResourceId(randomIndex, 0))
          resultadoView.text = oracleTexts[randomIndex]
          imageResIds.recycle()
        }
      } else {
          // Without a match, the saved answer is the drawn card text as currently rendered, taken
          // as a plain string.
          val question = preguntaView.text.toString()
          val answer = resultadoView.text.toString()
          entity = Question(
            0, question,
            answer,
            date1
          )

      }
      // Every onCreate that passes the title check inserts a row, including a recreation after a
      // configuration change.
      preguntasDatabase.preguntasDao().insert(entity)
    }
  }
  override fun onDestroy() {
    // The check covers lifecycle calls where onCreate never reached the adView assignment.
    if (::adView.isInitialized) {
      adView.destroy()
    }
    super.onDestroy()

  }
  override fun onPause() {
    if (::adView.isInitialized) {
      adView.pause()
    }
    super.onPause()

  }
  override fun onResume() {
    if (::adView.isInitialized) {
      adView.resume()
    }
    super.onResume()

  }
}
