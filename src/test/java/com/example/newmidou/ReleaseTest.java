/*
 * Follows one release from the 信息 tab. A signed-in user opens the release form, picks a type
 * through TypeActivity and a city through the picker, attaches an image from a faked gallery
 * result, fills the text fields and submits. A submit without a title is refused with a toast and
 * keeps the form open. Once the title is set the form finishes, and after a pause and resume the
 * info list shows the new record in its first row.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.News.activity.InformationReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jp.wasabeef.richeditor.RichEditor;

public class ReleaseTest extends AppTest {
    /**
     * Clicks a view by id, then waits once before the next step looks at what the click brought
     * up.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void aReleaseFromThePublishButtonJoinsTheList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.signIn(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        // Storage and camera permissions are granted before the form opens, because the image step
        // below expects the tap to start an activity at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = launch("信息");
        InfoTabTest.infoList(main.get(), 10);
        InfoTabTest.infoTab(main.get()).findViewById(R.id.image_info_fabu).performClick();
        InformationReleaseActivity release = Robolectric.buildActivity(InformationReleaseActivity.class, nextScreen(main.get())).setup().get();

        click(release, R.id.fl_type);
        TypeTest.choose(TypeTest.openTypes(release), 0, 0);
        assertEquals("理工类", ((TextView) release.findViewById(R.id.tv_type)).getText().toString());
        click(release, R.id.fl_city);
        InfoTabTest.pick(release.getWindow().getDecorView(), 0, 1, 0);
        assertEquals("深圳市", ((TextView) release.findViewById(R.id.tv_city)).getText().toString());
        click(release, R.id.iv_chooseImage);
        // The started picker intent is answered with RESULT_OK and a content Uri, as if a gallery
        // picture had been chosen. The image grid then holds one entry.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.gallery/images/7")));
        assertEquals(1, ((GridView) release.findViewById(R.id.gv_top)).getAdapter().getCount());
        ((EditText) release.findViewById(R.id.et_address_detail)).setText("深圳市南山区科技园");
        ((EditText) release.findViewById(R.id.et_phone)).setText("0755-26000000");
        ((RichEditor) release.findViewById(R.id.editor)).setHtml("<p>欢迎报考</p>");

        // The title is still empty here, so this submit must be refused with the missing-title
        // toast while the form stays open.
        click(release, R.id.tv_submit);
        waitFor(() -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(release.isFinishing());
        ((EditText) release.findViewById(R.id.et_title)).setText("南山科技学院招生");
        click(release, R.id.tv_submit);
        waitFor(release::isFinishing);

        // The test expects this pause and resume to reload the info list, with the new record in
        // row 0.
        main.pause().resume();
        RecyclerView list = InfoTabTest.infoList(main.get(), 7);
        assertEquals("南山科技学院招生", InfoTabTest.rowText(list, 0, R.id.title));
        assertEquals("深圳市南山区科技园", InfoTabTest.rowText(list, 0, R.id.address));
    }
}
