/*
 * When playback reaches the end, marks the view model as not playing and sets its position to the
 * stored duration, so the position shown ends at the full length.
 */
package app.audio2;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final MainScreenViewModel viewModel;

    public CompletionListener(MainScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        MainScreenViewModel.setPlaying(mainScreenViewModel, false);
        MainScreenViewModel.updatePosition(mainScreenViewModel, ((Number) mainScreenViewModel.playerDurationMs.getValue()).intValue());
    }
}
