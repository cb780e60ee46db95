/*
 * Opens VedioDetailActivity from the first video of the first class and pages to the second video.
 * It checks that the detail list loads more videos and that each video shown raises its play count
 * on the 视频 tab. The player is then given a surface and a ten-second media length, the back button
 * is tapped, and the test checks that tearing the screen down abandons the same audio focus
 * listener it last requested. After each test every video player is released.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.main.activity.VedioDetailActivity;
import com.example.newmidou.ui.main.vedio.MyVideoPlayer;

import org.junit.After;
import org.junit.Test;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

public class VideoDetailTest extends AppTest {
    /**
     * Reads a text from the holder at this position. The holder must already be laid out, or
     * findViewHolderForAdapterPosition gives null and this throws.
     */
    private static String shown(RecyclerView pager, int position, int id) {
        return ((TextView) pager.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The play counts that a fresh 视频 tab shows for the first two videos of the first class.
     */
    private static String playCounts() {
        MainActivity activity = openTab("视频");
        RecyclerView grid = VideoTabTest.videoGrid(activity, 0);
        // The tab is opened on each call, so counts read before and after the detail screen can be
        // compared.
        return shown(grid, 0, R.id.number) + "," + shown(grid, 1, R.id.number);
    }

    @After
    public void releasePlayer() {
        JZVideoPlayer.releaseAllVideos();
        // Waits until no player is current, so the next test starts with no video playing.
        waitFor(() -> JZVideoPlayerManager.getCurrentJzvd() == null);
    }

    @Test
    public void pagesThroughTheClassRecordingEachView() {
        // Before the detail screen, the first two videos show 0 and 37 plays.
        assertEquals("0,37", playCounts());
        MainActivity activity = openTab("视频");
        ActivityController<VedioDetailActivity> controller = Robolectric.buildActivity(VedioDetailActivity.class,
                VideoTabTest.tapVideoLoggedIn(activity, VideoTabTest.videoGrid(activity, 0), 0)).setup();
        VedioDetailActivity detail = controller.get();
        RecyclerView pager = detail.findViewById(R.id.recyclerView);
        // The detail list starts with ten items, the opened video first.
        waitFor(() -> pager.getAdapter().getItemCount() == 10 && pager.findViewHolderForAdapterPosition(0) != null);
        assertEquals("中山大学招生宣讲", shown(pager, 0, R.id.tv_title));

        pager.smoothScrollToPosition(1);
        // Scrolling to the second item loads another page, twelve items in all.
        waitFor(() -> pager.getAdapter().getItemCount() == 12);
        assertEquals("华南理工大学专业介绍", shown(pager, 1, R.id.tv_title));
        // Both videos have now been shown in the pager, and each count has gone up by one.
        assertEquals("1,38", playCounts());

        // The video surface that a device's renderer hands the player once it shows, and a ten-second video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 480);
        // Waits until the media manager has created its MediaPlayer, so the back tap happens while
        // a player exists.
        waitFor(() -> ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null);
        ((MyVideoPlayer) pager.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.jzVideo)).backButton.performClick();
        assertTrue(detail.isFinishing());

        // The audio focus that each pause takes is given back when the screen goes.
        controller.pause().resume().pause().stop().destroy();
        ShadowAudioManager audio = shadowOf(detail.getSystemService(AudioManager.class));
        assertNotNull(audio.getLastAudioFocusRequest().listener);
        assertEquals(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }
}
