/*
 * Lists the sub-classes of an admission class in a ListView-style adapter built on
 * item_type_category rows. newView attaches a ViewHolder to each new row as its tag, and
 * holderView reads that tag on every bind, so newView must have run for a row before it is bound.
 * Tapping a row marks its item selected, redraws the list and reports the id, name and position to
 * the listener set through setOnViewClick.
 */
package com.example.newmidou.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newmidou.R;
import com.example.newmidou.bean.AadmissionsClass;
import com.simga.library.adapter.MBaseAdapter;

import java.util.List;

public class TypeMasterCategoryAdapter extends MBaseAdapter<AadmissionsClass.DataDTO.AdmissionsClassListDTO.GetAdmissionsClassDtoDTO> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public onViewClick mOnViewClick;
    public onClick onClick;

    public TypeMasterCategoryAdapter(Context context, List<AadmissionsClass.DataDTO.AdmissionsClassListDTO.GetAdmissionsClassDtoDTO> datas) {
        super(context, datas, R.layout.item_type_category);
    }

    public interface onViewClick {
        void onClick(int id, String label, int position);
    }

    public interface onClick {
        public void delete(int id);
    }

    public void setOnClick(onClick onclick) {
        onClick = onclick;
    }

    public void setOnViewClick(onViewClick onViewClick) {
        mOnViewClick = onViewClick;
    }

    @Override
    protected void newView(View view, int position) {
        ViewHolder viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, AadmissionsClass.DataDTO.AdmissionsClassListDTO.GetAdmissionsClassDtoDTO itemObject, int position) {
        // The tag comes from newView; this cast relies on that holder being attached.
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.tvName.setText(itemObject.getClassifyName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped item's flag is set; the other items keep whatever select value
                // they already had.
                itemObject.setSelect(true);
                // notifyDataSetChanged rebinds the rows, so holderView redraws every colour from
                // each item's flag.
                notifyDataSetChanged();
                mOnViewClick.onClick(itemObject.getId(), itemObject.getClassifyName(), position);
            }
        });
        // Colour follows the item's flag on every bind: text_111111 when selected, text_999999
        // otherwise.
        if (itemObject.isSelect()) {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_111111));
        } else {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_999999));
        }
    }

    class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
