/*
 * Renders admission classes as a one-level category list and highlights the selected one. Each
 * bind sets the name, copies the item's select flag onto the l_item row's selected state, and
 * picks text_111111 for selected text or text_999999 otherwise.
 */
package com.example.newmidou.ui.main.adapter;

import android.widget.TextView;

import com.aplus.kira.kiralibrary.BaseRecyclerAdapter;
import com.example.newmidou.R;
import com.example.newmidou.bean.AadmissionsClass;

public class TypeCategoryAdapter extends BaseRecyclerAdapter<AadmissionsClass.DataDTO.AdmissionsClassListDTO> {

    @Override
    public void onBindViewHolder(CommonHolder commonHolder, int i) {
        TextView textView = commonHolder.getView(R.id.l_item).findViewById(R.id.tv_name);
        commonHolder.setText(R.id.tv_name, getItem(i).getClassifyName());
        // Every bind resets both the selection and the colour, so a recycled row cannot keep an
        // earlier item's highlight.
        commonHolder.getView(R.id.l_item).setSelected(getItem(i).isSelect());
        if (getItem(i).isSelect()) {
            textView.setTextColor(commonHolder.getContext().getResources().getColor(R.color.text_111111));
        } else {
            textView.setTextColor(commonHolder.getContext().getResources().getColor(R.color.text_999999));
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_level1_category;
    }
}
