/*
 * Plays one YouTube video. The video id arrives as the "id" intent extra, and the layout's player
 * view is then initialized. The success callback loads that id with the fullscreen button hidden,
 * and an initialization failure closes the activity.
 */
package com.velmevik.munaykywasi.ui;

import android.os.Bundle;

import com.velmevik.munaykywasi.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class ShowVideoPlayer extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    /**
     * Set only on a fresh initialization; it stays null when the player reports that it was
     * restored.
     */
    YouTubePlayer player;

    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video_player);

        // Read before initialize because the success callback uses it; it is null if the intent
        // has no "id" extra.
        videoId=getIntent().getStringExtra("id");

        playerView = findViewById(R.id.youTubePlayerView);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                if(!wasRestored){
                    player=youTubePlayer;
                    youTubePlayer.loadVideo(videoId);
                    youTubePlayer.setShowFullscreenButton(false);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                finish();
            }
        });

    }
}
