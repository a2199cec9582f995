/*
 * Creates the work directory, including missing parents, then logs it.
 */
package app.audio2

suspend fun ConverterViewModel.prepareDirs() {
    workDir.mkdirs()
    appendLog("Working directories prepared.\n")
}
