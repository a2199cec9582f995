/*
 * Creates the work directory, including missing parents, then logs it.
 */
package app.audio2

suspend fun MainScreenViewModel.prepareDirs() {
    workDir.mkdirs()
    appendLog("Working directories prepared.\n")
}
