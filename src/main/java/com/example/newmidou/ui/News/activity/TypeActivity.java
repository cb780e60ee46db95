/*
 * Lets the user pick a sub-category from the admissions category tree that InformationPresenter
 * loads. init wires the left category list and the sub-category grid, then requests the classes.
 * showAadmissionsClass refills mCategories and selects the first entry. select marks one category,
 * refills the shared mSubCategories list that the grid adapter reads, and refreshes both views. A
 * tapped sub-category is handed to EventBus subscribers with its label and id, and then the screen
 * closes.
 */
package com.example.newmidou.ui.News.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.R;
import com.example.newmidou.bean.AadmissionsClass;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.ui.main.View.InformationView;
import com.example.newmidou.ui.main.adapter.TypeCategoryAdapter;
import com.example.newmidou.ui.main.adapter.TypeMasterCategoryAdapter;
import com.example.newmidou.ui.main.presenter.InformationPresenter;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.base.CreatePresenter;
import com.simga.library.dto.MessageEvent;
import com.simga.library.widget.NGridView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Category choice: the top-level categories on the left, the selected one's sub-categories beside
 * them; a sub-category is posted as MessageEvent 500690 and the screen closes.
 */
@CreatePresenter(presenter = InformationPresenter.class)
public class TypeActivity extends MBaseActivity<InformationPresenter> implements InformationView {
    /**
     * Top-level categories as last received; select keeps the select flag true only on the chosen
     * entry.
     */
    private final List<AadmissionsClass.DataDTO.AdmissionsClassListDTO> mCategories = new ArrayList<>();
    /**
     * The same list object is given to mSubCategoryAdapter, so it is cleared and refilled in
     * place; assigning a new list would leave the grid reading the old one.
     */
    private final List<AadmissionsClass.DataDTO.AdmissionsClassListDTO.GetAdmissionsClassDtoDTO> mSubCategories = new ArrayList<>();
    private TypeCategoryAdapter mCategoryAdapter;
    private TypeMasterCategoryAdapter mSubCategoryAdapter;

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, TypeActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView categories = findViewById(R.id.rv_category);
        categories.setLayoutManager(new LinearLayoutManager(this));
        mCategoryAdapter = new TypeCategoryAdapter();
        categories.setAdapter(mCategoryAdapter);
        mSubCategoryAdapter = new TypeMasterCategoryAdapter(this, mSubCategories);
        ((NGridView) findViewById(R.id.gv_sub_category)).setAdapter(mSubCategoryAdapter);
        // The answer arrives in showAadmissionsClass; until then both lists stay empty.
        getPresenter().getAadmissionsClassList();
    }

    @Override
    protected void initListener() {
        mCategoryAdapter.setOnItemClickListener((view, position) -> select(position));
        // The grid reports the sub-category's id, label and position; only the id and label go
        // into the event.
        mSubCategoryAdapter.setOnViewClick((id, label, position) -> {
            EventBus.getDefault().post(new MessageEvent(500690, label, id));
            finish();
        });
    }

    private void select(int position) {
        // Example: with three categories and position 1, the flags become false, true, false.
        for (int i = 0; i < mCategories.size(); i++) {
            mCategories.get(i).setSelect(i == position);
        }
        mCategoryAdapter.setData(mCategories);
        mSubCategories.clear();
        // Copies the chosen category's sub-categories into the list the grid reads;
        // notifyDataSetChanged then redraws the grid.
        mSubCategories.addAll(mCategories.get(position).getGetAdmissionsClassDto());
        mSubCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAadmissionsClass(AadmissionsClass aadmissionsClass) {
        // Only a message of exactly "ok" counts as success; any other message is shown as a toast
        // and both lists keep what they held.
        if (aadmissionsClass.getMessage().equals("ok")) {
            mCategories.clear();
            mCategories.addAll(aadmissionsClass.getData().getAdmissionsClassList());
            // With no categories, select is skipped, since select(0) would read past the end of
            // the list.
            if (!mCategories.isEmpty()) {
                select(0);
            }
        } else {
            ToastUtil.toastShortMessage(aadmissionsClass.getMessage());
        }
    }

    /**
     * This screen asks for no list.
     */
    @Override
    public void showAadmissionsList(AdmissionsList admissionsList) {
    }

    @Override
    public void showErrorMessage(String message) {
        // Both error forms end in the same short toast; code and flag are not used.
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void showErrorMessage(String message, String code, boolean flag) {
        ToastUtil.toastShortMessage(message);
    }
}
