/*
 * Takes a video list and a start index from the launching intent and plays them in a VideoView
 * with standard controls. The completion listener and play() share position, and play() always
 * plays the entry that position names.
 */
package tool.master.hdvideoplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.ArrayList;

/**
 * Plays the video at "position" of the list handed in the "BUNDLE" extra under "ARRAYLIST", and
 * the next one of that list each time one completes.
 */
public class PlayerActivity extends AppCompatActivity {

    VideoView videoView;
    ArrayList<Video> videoList;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));

        videoList = (ArrayList<Video>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
        // A missing "position" extra starts playback at index 0.
        position = getIntent().getIntExtra("position", 0);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With three videos and position 1, a completion plays index 2; the next
                // completion does nothing, since 3 is not below 3.
                if (position + 1 < videoList.size()) {
                    position++;
                    play();
                }
            }
        });
        play();
    }

    private void play() {
        videoView.setVideoPath(videoList.get(position).getPath());
        videoView.start();
    }
}
