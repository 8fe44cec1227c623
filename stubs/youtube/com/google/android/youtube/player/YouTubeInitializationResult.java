// Stand-in for the YouTube Android Player API, which is not served and needs the YouTube app.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
