/*
 * Opens the detail screens of 信息 records and checks what they show, their dial button and their
 * share items. It covers a record with pictures, one with a video, one whose content is a page
 * address, and an id that does not exist. Each detail screen is built from the intent the list
 * started, because Robolectric records the start instead of launching the screen.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.News.activity.InfoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InfoDetailTest extends AppTest {
    /**
     * The detail of the 信息 row at this position, as a tap on it opens it.
     */
    private static InfoDetailActivity openRow(int position) {
        MainActivity activity = openTab("信息");
        RecyclerView list = InfoTabTest.infoList(activity, 10);
        String title = InfoTabTest.rowText(list, position, R.id.title);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records the intent, so the screen is built from it here.
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, nextScreen(activity)).setup().get();
        TextView shownTitle = detail.findViewById(R.id.tv_title_detail);
        // Once the shown title matches the row's title, the detail has loaded this record.
        waitFor(() -> title.equals(shownTitle.getText().toString()));
        return detail;
    }

    @Test
    public void showsTheTappedRecordWithItsPicturesDialsAndShares() {
        InfoDetailActivity detail = openRow(0);
        assertEquals("招生办1", ((TextView) detail.findViewById(R.id.iv_name)).getText().toString());
        assertEquals("东莞市松山湖大学路1号", ((TextView) detail.findViewById(R.id.address)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bl_master_detail_banner).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.re_vedio).getVisibility());

        detail.findViewById(R.id.btn_buy).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial button opens the dialer with the record's phone number and does not place the
        // call.
        assertEquals("tel:0769-22861001", dial.getData().toString());

        // Runs queued main-thread work first, such as the re-enabling of clicks after the previous
        // click, so the share tap is not dropped.
        waitFor(() -> true);
        detail.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq).performClick();
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the next wait see only the WeChat result and not the QQ one.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecordWithAVideoShowsThePlayerAndContentIsHtmlOrAPage() {
        InfoDetailActivity detail = openRow(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.re_vedio).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bl_master_detail_banner).getVisibility());
        // A record with a video shows the player in place of the picture banner, and its HTML
        // content is loaded as data.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("华南理工大学理工类招生计划"));

        WebView page = openRow(2).findViewById(R.id.web_view);
        // The third row's content is an address, so it is loaded as a URL.
        assertEquals("http://127.0.0.1:8089/page/1003.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMissingRecordIsToastedAndNeitherDialsNorShares() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 9999);
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, new Intent().putExtras(bundle)).setup().get();
        // Id 9999 has no record on the backend, so loading ends in this toast.
        waitFor(() -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.btn_buy).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> true);
        detail.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq).performClick();
        waitFor(() -> true);
        // The toast has not changed, so a share tap after a failed load shows nothing new.
        assertEquals("信息不存在", ShadowToast.getTextOfLatestToast());
    }
}
