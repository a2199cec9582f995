/*
 * Stand-in for ML Kit on-device translation, which cannot be had here (no model). It translates word
 * by word through the small table of the language identification stand-in, keeping words it does
 * not know and the text between words. Answers come as completed Play services Tasks.
 */
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.languageid.CommonWords
import java.io.Closeable

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

class Translator internal constructor(private val options: TranslatorOptions) : Closeable {
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> = Tasks.forResult(null)

    fun translate(text: String): Task<String> {
        val translated = Regex("\\p{L}+").replace(text) { match ->
            val row = CommonWords.rows.firstOrNull { it[options.sourceLanguage] == match.value.lowercase() }
            val word = row?.get(options.targetLanguage) ?: match.value
            if (match.value[0].isUpperCase()) word.replaceFirstChar { it.uppercase() } else word
        }
        return Tasks.forResult(translated.replace(Regex(" {2,}"), " ").trim())
    }

    override fun close() {}
}
