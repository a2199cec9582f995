/*
 * Runs when a seek finishes: it clears the view model's seeking flag and publishes the player's
 * real position. If a play was requested during the seek, it starts the player only now and marks
 * the view model as playing.
 */
package app.audio2;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    public final MainScreenViewModel viewModel;

    public final MediaPlayer player;

    public SeekCompleteListener(MainScreenViewModel viewModel, MediaPlayer player) {
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        mainScreenViewModel.isSeeking = false;
        MainScreenViewModel.updatePosition(mainScreenViewModel, this.player.getCurrentPosition());
        // pendingPlay is cleared before start, so a later seek does not start playback a second
        // time.
        if (mainScreenViewModel.pendingPlay) {
            mainScreenViewModel.pendingPlay = false;
            this.player.start();
            MainScreenViewModel.setPlaying(mainScreenViewModel, true);
            mainScreenViewModel.startPositionUpdates();
        }
    }
}
