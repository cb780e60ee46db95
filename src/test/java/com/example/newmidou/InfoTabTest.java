/*
 * Checks the 信息 tab: paging when the list is scrolled, narrowing to a picked city, and a publish
 * button that shows for identity 2 and is gated by login and permissions. Its helpers, which the
 * other tests use too, find the tab's fragment view, wait for the list to reach a row count, read
 * a row after scrolling to it, and drive the address picker by setting each wheel column and
 * pressing 确定.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.News.activity.InformationReleaseActivity;
import com.example.newmidou.ui.main.fragment.InformationFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class InfoTabTest extends AppTest {
    /**
     * Finds the tab by its fragment type among the activity's fragments, and throws when it is not
     * there.
     */
    static View infoTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InformationFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 信息 tab");
    }

    /**
     * The 信息 list once it holds this many rows.
     */
    static RecyclerView infoList(MainActivity activity, int rows) {
        RecyclerView list = infoTab(activity).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    static String rowText(RecyclerView list, int position, int id) {
        // RecyclerView binds only rows near the screen, so the row is scrolled into view and the
        // test waits for its holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Picks the entries at these indexes in the picker shown over the view (each column starts at
     * its first), then 确定.
     */
    static void pick(View root, int... indexes) {
        List<NumberPicker> columns = new ArrayList<>();
        // Columns are collected depth first in child order, so the indexes follow the order of the
        // picker's views.
        collect(root, columns);
        // Columns are set in order, and each column's listener runs before the next column is set.
        for (int i = 0; i < indexes.length; i++) {
            // As turning the wheel does: the value changes and the column's listener hears it.
            NumberPicker column = columns.get(i);
            column.setValue(indexes[i]);
            // The listener is read from NumberPicker's private field because setValue does not
            // call it.
            NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(column, "mOnValueChangeListener");
            if (listener != null) {
                listener.onValueChange(column, 0, indexes[i]);
            }
        }
        ArrayList<View> submit = new ArrayList<>();
        root.findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The first view showing 确定 is taken as the confirm button.
        submit.get(0).performClick();
    }

    private static void collect(View view, List<NumberPicker> columns) {
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }

    @Test
    public void pagesThroughTheCategoryAndNarrowsToAPickedCity() {
        MainActivity activity = openTab("信息");
        RecyclerView list = infoList(activity, 10);
        assertEquals(View.GONE, infoTab(activity).findViewById(R.id.ll_empty).getVisibility());
        // Scrolling past the end loads the next page, which takes the list from 10 rows to 12.
        list.scrollBy(0, 100000);
        infoList(activity, 12);
        assertEquals("北京大学文史类招生", rowText(list, 11, R.id.title));

        infoTab(activity).findViewById(R.id.layout_info_address).performClick();
        // 0, 1, 0 picks the first province, its second city and that city's first county; the tab
        // then shows 深圳市 and two rows.
        pick(activity.getWindow().getDecorView(), 0, 1, 0);
        infoList(activity, 2);
        assertEquals("深圳市", ((TextView) infoTab(activity).findViewById(R.id.tv_info_address)).getText().toString());
        assertTrue(rowText(list, 0, R.id.address).startsWith("深圳市"));
        assertTrue(rowText(list, 1, R.id.address).startsWith("深圳市"));
    }

    @Test
    public void publishButtonShowsForIdentityTwoAndNeedsLogin() {
        // Without identity 2 the publish button is hidden.
        assertEquals(View.GONE, infoTab(openTab("信息")).findViewById(R.id.image_info_fabu).getVisibility());

        Hawk.put("identity", 2);
        MainActivity activity = openTab("信息");
        View publish = infoTab(activity).findViewById(R.id.image_info_fabu);
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

        // Lets the earlier click finish its queued work so the next tap is not dropped.
        waitFor(() -> true);
        Hawk.put("is_login", true);
        // With a login and the storage and camera permissions granted, the tap opens the release
        // screen instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        publish.performClick();
        assertEquals(InformationReleaseActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
