// Stand-in for the YouTube Android Player API, which is not served and needs the YouTube app.
// It plays nothing: initialize() reports success to the app's listener, and the view shows the
// id of the video the app asked it to load.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                setText("Video " + videoId);
            }

            @Override
            public void setShowFullscreenButton(boolean show) {
            }
        }, false);
    }
}
