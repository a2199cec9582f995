/*
 * Receives the model download's (downloaded, total) byte counts and shows them as the view model's
 * progress fraction.
 */
package app.audio2

class ShowProgressListener(private val viewModel: MainScreenViewModel) : (Long, Long) -> Unit {
    override fun invoke(downloaded: Long, total: Long) {
        viewModel.progress.value = if (total > 0) downloaded.toFloat() / total else 0f
    }
}
