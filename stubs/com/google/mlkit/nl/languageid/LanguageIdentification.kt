/*
 * Stand-in for ML Kit language identification, which cannot be had here (no model). It names the
 * language of a text by counting its common words from a small table (en, fr, es, ca, it, ru);
 * a text with none of them is "und". Answers come as completed Play services Tasks.
 */
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = LanguageIdentifier()
}

class LanguageIdentifier internal constructor() : Closeable {
    fun identifyLanguage(text: String): Task<String> {
        val words = Regex("\\p{L}+").findAll(text.lowercase()).map { it.value }.toList()
        val best = CommonWords.languages.maxBy { lang -> words.count { w -> CommonWords.rows.any { it[lang] == w } } }
        return Tasks.forResult(if (words.none { w -> CommonWords.rows.any { it[best] == w } }) "und" else best)
    }

    override fun close() {}
}

/** One row a word, one column a language; "" where the language drops the word. */
object CommonWords {
    val languages = listOf("en", "fr", "es", "ca", "it", "ru")
    val rows: List<Map<String, String>> = listOf(
        "hello bonjour hola hola ciao привет",
        "good bon buen bon buon добрый",
        "day jour día dia giorno день",
        "world monde mundo món mondo мир",
        "is est es és è -",
        "and et y i e и",
        "the le el el il -",
        "music musique música música musica музыка",
        "cat chat gato gat gatto кот",
        "not pas no no non не",
        "very très muy molt molto очень",
        "thanks merci gracias gràcies grazie спасибо",
        "segment segment segmento segment segmento сегмент",
    ).map { row -> languages.zip(row.split(" ").map { if (it == "-") "" else it }).toMap() }
}
