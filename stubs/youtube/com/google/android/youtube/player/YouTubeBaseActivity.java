// Stand-in for the YouTube Android Player API, which is not served and needs the YouTube app.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}
