/*
 * Checks the category screen that the 信息 tab opens. It starts with the first category selected and
 * that category's sub-categories in a grid. Choosing a sub-category of the second category selects
 * that category, closes the screen, sets the tab's type label and narrows the info list to one
 * record.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.News.activity.TypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TypeTest extends AppTest {
    /**
     * TypeActivity as the screen that opened it starts it, once its categories have arrived.
     */
    static TypeActivity openTypes(android.app.Activity opener) {
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class, nextScreen(opener)).setup().get();
        RecyclerView categories = types.findViewById(R.id.rv_category);
        // Ready means three categories in the adapter and three rows laid out. After that,
        // findViewHolderForAdapterPosition and getChildAt can be used at once.
        waitFor(() -> categories.getAdapter().getItemCount() == 3 && categories.getChildCount() == 3);
        return types;
    }

    /**
     * Taps the top-level category and then its sub-category at these positions.
     */
    static void choose(TypeActivity types, int category, int subCategory) {
        RecyclerView categories = types.findViewById(R.id.rv_category);
        // The wait after the category tap lets the grid show that category's sub-categories before
        // one of them is clicked.
        categories.findViewHolderForAdapterPosition(category).itemView.performClick();
        waitFor(() -> true);
        GridView subCategories = types.findViewById(R.id.gv_sub_category);
        subCategories.getChildAt(subCategory).performClick();
    }

    @Test
    public void aChosenSubCategoryFiltersTheInfoList() {
        MainActivity activity = openTab("信息");
        // Scrolling past the end brings the list to twelve rows before the type is chosen.
        InfoTabTest.infoList(activity, 10).scrollBy(0, 100000);
        InfoTabTest.infoList(activity, 12);
        InfoTabTest.infoTab(activity).findViewById(R.id.layout_info_type).performClick();
        TypeActivity types = openTypes(activity);
        RecyclerView categories = types.findViewById(R.id.rv_category);
        assertTrue(categories.getChildAt(0).isSelected());
        assertEquals("理工类", ((TextView) ((GridView) types.findViewById(R.id.gv_sub_category)).getChildAt(0)).getText());

        // Sub-category 0 of category 1 is chosen; its label replaces the type text and the list
        // shrinks to one row.
        choose(types, 1, 0);
        assertFalse(categories.getChildAt(0).isSelected());
        assertTrue(categories.getChildAt(1).isSelected());
        assertTrue(types.isFinishing());
        RecyclerView list = InfoTabTest.infoList(activity, 1);
        assertEquals("高职高专", ((TextView) InfoTabTest.infoTab(activity).findViewById(R.id.tv_info_type)).getText().toString());
        assertEquals("东莞职业技术学院招生", InfoTabTest.rowText(list, 0, R.id.title));
    }
}
