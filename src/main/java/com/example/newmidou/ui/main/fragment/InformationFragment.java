/*
 * Shows a paged list of admissions information, filtered by a category id and a city, and lets the
 * user pick the city, pick a category, search, or post new information. Every list load goes
 * through setInfoList, which records the requested page in pageNumber and asks
 * InformationPresenter for data. The presenter answers through the InformationView callbacks, and
 * showAadmissionsList either replaces or appends to mDataDTOS depending on that stored page. The
 * filters gameId and provice are shared state: the location callbacks, the address picker, the
 * category event and the category picker each update them and then reload from page 1, while
 * pull-to-refresh and load-more reuse whatever they hold. Category data arriving in
 * showAadmissionsClass is flattened into two index-aligned option lists before the category picker
 * is built.
 */
package com.example.newmidou.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.newmidou.R;
import com.example.newmidou.bean.AadmissionsClass;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.News.activity.InfoDetailActivity;
import com.example.newmidou.ui.News.activity.InformationReleaseActivity;
import com.example.newmidou.ui.News.activity.TypeActivity;
import com.example.newmidou.ui.main.View.InformationView;
import com.example.newmidou.ui.main.adapter.InformationAdapter;
import com.example.newmidou.ui.main.presenter.InformationPresenter;
import com.example.newmidou.ui.search.activity.SearchInfoActivity;
import com.example.newmidou.utils.LocationUtil;
import com.example.newmidou.utils.PickerUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.adapter.recyclerview.OnItemListener;
import com.simga.library.base.CreatePresenter;
import com.simga.library.dto.MessageEvent;
import com.simga.library.widget.CoustomRefreshView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = InformationPresenter.class)
public class InformationFragment extends MBaseFragment<InformationPresenter> implements InformationView {
    @BindView(R.id.tv_info_address)
    TextView mTvInfoAddress;
    @BindView(R.id.tv_info_type)
    TextView mTvInfoType;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefreshView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.image_info_fabu)
    ImageView mImageViewFabu;
    //    适配器
    private InformationAdapter mInformationAdapter;
    //    科类列表
    private List<AadmissionsClass.DataDTO.AdmissionsClassListDTO> gamalist = new ArrayList<>();
    /**
     * mDataDTOS is the backing list given to InformationAdapter in firstInit. It is changed in
     * place and never reassigned afterwards, so the adapter keeps showing this same list and a
     * clicked position indexes it directly.
     */
    private List<AdmissionsList.DataDTO> mDataDTOS;
    /**
     * The two request codes tell onRequestPermissionsResult whether the location permissions or
     * the publish permissions were asked for, so they must stay distinct.
     */
    private static final int REQUEST_CODE_PERMISSION = 10002;
    private static final int REQUEST_CODE_PERMISSION_FABU = 10003;
    //    位置
    private String provice;
    /*科类选择器*/
    private OptionsPickerView mHobbyPickerView;
    /**
     * options1Items holds first-level category names, and options2Items holds, at the same index,
     * the list of that category's second-level names, so options2Items.get(i) belongs to
     * options1Items.get(i).
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    // 分类id
    private String gameId = "10";

    @Override
    protected int getViewId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        mInformationAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Intent intent = new Intent(mContext, InfoDetailActivity.class);
                startActivity(intent);
            }
        });
        mRefreshView.startRefresh();
        // Refresh always reloads page 1 and load-more asks for the next page; both pass an empty
        // queryName and reuse the current gameId and provice.
        mRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNumber = 1;
                setInfoList(pageSize, pageNumber, "", gameId, provice);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNumber is advanced before the request so that showAadmissionsList appends
                // instead of clearing. If the request fails, showErrorMessage steps it back; for
                // example, a failed page 3 returns pageNumber to 2.
                pageNumber = pageNumber + 1;
                setInfoList(pageSize, pageNumber, "", gameId, provice);
            }
        });
        // Opens the detail screen with the id of the tapped item; position indexes mDataDTOS, the
        // same list the adapter displays.
        mInformationAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                InfoDetailActivity.open(mContext, mDataDTOS.get(position).getId());
            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // mDataDTOS must exist before any list response arrives, because showAadmissionsList
        // clears and fills it and the adapter is built over it.
        mDataDTOS = new ArrayList<>();
        requestPermission();
        mInformationAdapter = new InformationAdapter(mContext, mDataDTOS);
        mRecyclerView.setAdapter(mInformationAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The publish button is shown only when the stored identity equals 2; a missing value
        // defaults to 0 and hides it.
        int identity = Hawk.get("identity", 0);
        if (identity == 2){
            mImageViewFabu.setVisibility(View.VISIBLE);
        }else {
            mImageViewFabu.setVisibility(View.GONE);
        }

    }
    /**
     * Paging state is shared by the refresh handlers, setInfoList and showErrorMessage; pageNumber
     * counts from 1.
     */
    private int pageSize = 10;
    private int pageNumber = 1;

    /**
     * Callers pass page 1 to start over with new filters. The query argument carries the city name
     * and classifyId carries the category id, both as strings.
     */
    private void setInfoList(int pageSize, int pageNumber, String queryName, String classifyId, String query) {
        // showAadmissionsList replaces or appends by the page asked for last.
        this.pageNumber = pageNumber;
        getPresenter().getAdmissionsList(pageSize, pageNumber, queryName, classifyId, query);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRefreshView.startRefresh();
        // Each resume starts a refresh and shows the chosen city. A fixed default city name is
        // shown while provice is still empty, for example before the first location fix.
        if (TextUtils.isEmpty(provice)) {
            mTvInfoAddress.setText("东莞市");
        } else {
            mTvInfoAddress.setText(provice);
        }

    }

    /**
     * Locates directly only when the phone-state permission and both location permissions are
     * already held; otherwise EasyPermissions asks for them and onRequestPermissionsResult
     * continues with the same lookup. The listener stops location on its first callback, so one
     * fix is taken. A non-null result sets provice and loads page 1 for that city; a null result
     * shows a toast.
     */
    private void requestPermission() {
        String[] perms = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION, perms);
        } else {
            LocationUtil.get().getLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LocationUtil.get().stopLocation();

                    if (aMapLocation != null) {
                        provice = aMapLocation.getCity();
                        mTvInfoAddress.setText(aMapLocation.getCity());
                        setInfoList(pageSize, 1, "", gameId, aMapLocation.getCity());
                    } else {
                        mContext.showToast("您未打开定位权限，请前往打开定位权限");
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This branch mirrors the location path in requestPermission: take one fix, store the
        // city, show it and reload page 1.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            LocationUtil.get().getLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LocationUtil.get().stopLocation();

                    if (aMapLocation != null) {
                        provice = aMapLocation.getCity();
                        mTvInfoAddress.setText(aMapLocation.getCity());
                        setInfoList(pageSize, 1, "", gameId, aMapLocation.getCity());
                    } else {
                        mContext.showToast("您未打开定位权限，请前往打开定位权限");
                    }
                }
            });
        } else if (requestCode == REQUEST_CODE_PERMISSION_FABU) {
            // For the publish request code, the release screen opens with argument 0, the same as
            // the direct path in requestPermissionTwo.
            InformationReleaseActivity.open(mContext, 0);
        }
    }

    //    发布信息
    private void requestPermissionTwo() {
        // Storage and camera permissions gate the release screen. When any of them is missing, the
        // screen opens later from onRequestPermissionsResult under REQUEST_CODE_PERMISSION_FABU.
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_FABU, perms);
        } else {
            InformationReleaseActivity.open(mContext, 0);
        }
    }

    /**
     * Handles the four clickable areas that InformationFragment_ViewBinding routes here, matched
     * by view id.
     */
    @OnClick({R.id.layout_info_address, R.id.layout_info_type, R.id.layout_info_search, R.id.image_info_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_info_address//定位信息
            :
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Only the city level of the picked address is kept. It replaces provice
                        // and becomes the filter for a reload from page 1.
                        provice = city.getName();
                        mTvInfoAddress.setText(city.getName());
                        setInfoList(pageSize, 1, "", gameId, provice);
                    }
                });


                break;
            case R.id.layout_info_type//选择类别
            :
                TypeActivity.open(mContext);
                break;
            case R.id.layout_info_search://搜索信息
                startActivity(new Intent(mContext, SearchInfoActivity.class));
                break;
            case R.id.image_info_fabu://发布信息
                // Publishing needs the login flag stored in Hawk. A missing flag counts as logged
                // out and opens the login screen instead.
                Boolean is_login = Hawk.get("is_login", false);
                if (is_login) {
                    requestPermissionTwo();
                } else {
                    LoginActivity.open(mContext);
                }
                break;
        }


    }

    /**
     * Runs on the main thread because it updates a TextView. Events with code 500690 carry a
     * category name in the message and its id in gameId; that id replaces the current category and
     * the list reloads from page 1.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCode() == 500690) {//类型
            mTvInfoType.setText(event.getMessage());
            gameId = event.getGameId() + "";
            setInfoList(pageSize, 1, "", event.getGameId() + "", provice);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMessage(String message) {
        // The refresh and load-more indicators are finished on error too, otherwise they keep
        // spinning; a failed load-more goes back to the last page that arrived.
        mRefreshView.finishRefresh();
        mRefreshView.finishRefreshLoadingMore();
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void showErrorMessage(String api, String message, boolean showLayout) {

    }

    @Override
    public void showAadmissionsClass(AadmissionsClass aadmissionsClass) {
        // Only an "ok" response rebuilds the category list. A null inner list leaves gamalist
        // empty, and setSkillData then builds the picker from whatever gamalist holds.
        if (aadmissionsClass.getMessage().equals("ok")) {
            gamalist.clear();
            if (aadmissionsClass.getData().getAdmissionsClassList() != null) {
                gamalist.addAll(aadmissionsClass.getData().getAdmissionsClassList());
            }
            setSkillData();

        }
    }

    @Override
    public void showAadmissionsList(AdmissionsList admissionsList) {
        // finishRefresh runs for every response. On "ok", page 1 replaces the list and later pages
        // append; for example, pageNumber 2 with 10 new items grows a 10-item list to 20. An empty
        // page shows a no-more-content toast. Any other message is shown as a toast and the list
        // is left as it was.
        mRefreshView.finishRefresh();
        if (admissionsList.getMessage().equals("ok")) {
            if (pageNumber == 1) {
                mDataDTOS.clear();
            }
            mDataDTOS.addAll(admissionsList.getData());
            mInformationAdapter.notifyDataSetChanged();
            mRefreshView.finishRefreshLoadingMore();
            if (admissionsList.getData().size() <= 0) {
                ToastUtil.toastShortMessage("暂无更多内容");
            }
            // The empty layout shows only while the list holds no items.
            mLlEmpty.setVisibility(mDataDTOS.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            ToastUtil.toastShortMessage(admissionsList.getMessage());

        }
    }


    /**
     * Builds a two-level picker over options1Items and options2Items, attached to the host
     * activity's view with id activity_rootview. On confirm, a first-level entry without children
     * supplies the name and id itself; otherwise the chosen child at options2 supplies them. The
     * list then reloads from page 1 with the new gameId.
     */
    public void initSkillSelector() {
        Log.i("olj", "____" + options2Items.toString());
        mHobbyPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (gamalist.get(options1).getGetAdmissionsClassDto().size() == 0 || gamalist.get(options1).getGetAdmissionsClassDto() == null) {
                    mTvInfoType.setText(gamalist.get(options1).getClassifyName());
                    gameId = gamalist.get(options1).getId() + "";
                } else {
                    mTvInfoType.setText(gamalist.get(options1).getGetAdmissionsClassDto().get(options2).getClassifyName());
                    gameId = gamalist.get(options1).getGetAdmissionsClassDto().get(options2).getId() + "";
                }
                setInfoList(pageSize, 1, "", gameId, provice);
            }
        })
                .setDecorView(mContext.findViewById(R.id.activity_rootview))
                .setTitleText("请选择分类")
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .build();
        mHobbyPickerView.setPicker(options1Items, options2Items);//二级选择器

    }

    /**
     * Flattens gamalist into picker data: each first-level category adds its name to options1Items
     * and one list of child names to options2Items, keeping both lists index-aligned. For example,
     * two categories with 3 and 0 children give options1Items of size 2 and options2Items of [[a,
     * b, c], []]. The picker is then rebuilt from these lists.
     */
    private void setSkillData() {
//        选项2：二级科类的集合，即：集合里面是集合
        ArrayList<String> options2List = null;
//        循环一级科类
        for (int i = 0; i < gamalist.size(); i++) {
//            选项1：一级科类
            options1Items.add(gamalist.get(i).getClassifyName());
//        获取二级科类的数据
            List<AadmissionsClass.DataDTO.AdmissionsClassListDTO.GetAdmissionsClassDtoDTO> skillListChilds = gamalist.get(i).getGetAdmissionsClassDto();
            options2List = new ArrayList<>();
//        二级科类的每个className
            for (int y = 0; y < skillListChilds.size(); y++) {
                options2List.add(skillListChilds.get(y).getClassifyName());

            }
            options2Items.add(options2List);
        }
        Log.i("olj", "____" + options2Items.toString());
        initSkillSelector();
    }

}
