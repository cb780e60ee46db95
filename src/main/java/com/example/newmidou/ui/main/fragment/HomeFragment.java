/*
 * Builds the home page from several independent requests to HomePresenter. firstInit asks for the
 * banner and the tags. When the tags arrive, the first tag is loaded, which requests that tag's
 * information and its live rooms. Each room list in turn sends one viewer request per room; the
 * answers are stored in mViewers by position and shown by RoomAdapter. Tapping a room asks for its
 * playback records, which appear in an overlay that the record adapter's back action hides. The
 * lists are shared with their adapters and are refilled in place, followed by a notify call.
 */
package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.R;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.bean.GameClassifyDto2;
import com.example.newmidou.bean.HomeBananer;
import com.example.newmidou.bean.HomeBean;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.live.ChatRoomList;
import com.example.newmidou.bean.live.RecordList;
import com.example.newmidou.bean.live.RoomUserList;
import com.example.newmidou.ui.News.activity.InfoDetailActivity;
import com.example.newmidou.ui.main.View.HomeView;
import com.example.newmidou.ui.main.adapter.InformationAdapter;
import com.example.newmidou.ui.main.adapter.RecycleviewTypeAdapter;
import com.example.newmidou.ui.main.adapter.VedioRecordAdapter;
import com.example.newmidou.ui.main.presenter.HomePresenter;
import com.example.newmidou.utils.GlideImageLoader;
import com.example.newmidou.widget.BannerLayout;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.simga.library.base.CreatePresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the banner, the tags, and for the chosen tag its newest information and its live rooms;
 * a room shows its playback records.
 */
@CreatePresenter(presenter = HomePresenter.class)
public class HomeFragment extends MBaseFragment<HomePresenter> implements HomeView {
    /**
     * The banner and the tags are those of the home page's classification.
     */
    private static final int HOME_CLASSIFY_ID = 0;
    /**
     * Every list request here asks for page 1 with this many items; no later pages are requested.
     */
    private static final int PAGE_SIZE = 10;
    private final List<GameClassifyDto2.DataDTO> mTags = new ArrayList<>();
    /**
     * Mirrors mTags by index: the tag adapter shows these names, and a clicked position is looked
     * up in mTags to get the tag id.
     */
    private final List<String> mTagNames = new ArrayList<>();
    /**
     * Shared with mInformationAdapter; a click reads the id at the same position.
     */
    private final List<AdmissionsList.DataDTO> mInformation = new ArrayList<>();
    /**
     * Shared with RoomAdapter; its indices are the positions that the viewer requests carry.
     */
    private final List<ChatRoomList.DataDTO> mRooms = new ArrayList<>();
    /**
     * Viewer counts by the room's position in mRooms.
     */
    private final SparseIntArray mViewers = new SparseIntArray();
    /**
     * Shared with mRecordAdapter; holds the playback records of the last room whose answer was
     * non-empty.
     */
    private final List<VedioList.DataDTO> mRecords = new ArrayList<>();
    private BannerLayout mBanner;
    /**
     * Container of the record list: showRecord makes it visible when records arrive, and the
     * record adapter's back action hides it.
     */
    private View mRecordsLayout;
    private RecycleviewTypeAdapter mTagAdapter;
    private InformationAdapter mInformationAdapter;
    private RoomAdapter mRoomAdapter;
    private VedioRecordAdapter mRecordAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        View view = getView();
        mBanner = view.findViewById(R.id.bl_home_banner);
        mBanner.setImageLoader(new GlideImageLoader());
        mRecordsLayout = view.findViewById(R.id.fl_records);
        // Each adapter gets the field's own list object, so clear, addAll and a notify call are
        // enough to update it.
        mTagAdapter = new RecycleviewTypeAdapter(mContext, mTagNames);
        mInformationAdapter = new InformationAdapter(mContext, mInformation);
        mRoomAdapter = new RoomAdapter();
        mRecordAdapter = new VedioRecordAdapter(mContext, mRecords);
        list(view, R.id.rv_tags, mTagAdapter, RecyclerView.HORIZONTAL);
        list(view, R.id.rv_home_info, mInformationAdapter, RecyclerView.VERTICAL);
        list(view, R.id.rv_rooms, mRoomAdapter, RecyclerView.VERTICAL);
        list(view, R.id.rv_records, mRecordAdapter, RecyclerView.VERTICAL);
    }

    /**
     * Attaches an adapter to the RecyclerView with the given id under a non-reversed linear layout
     * in the given orientation.
     */
    private void list(View view, int id, RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        list.setAdapter(adapter);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // Both requests use classification 0; showAdList and showGameClassify2 receive the answers
        // in whatever order they arrive.
        getPresenter().loadHomeBananer(HOME_CLASSIFY_ID);
        getPresenter().loadHomeGameClassify2(HOME_CLASSIFY_ID);
    }

    @Override
    protected void initListener() {
        mTagAdapter.setOnItemClickListener((view, position) -> loadTag(position));
        // Opens the detail screen with the id of the tapped information entry.
        mInformationAdapter.setOnItemClickListener((view, position) -> InfoDetailActivity.open(mContext, mInformation.get(position).getId()));
        mRoomAdapter.setOnItemClickListener((view, position) ->
                getPresenter().getRoomPlaybackList(mRooms.get(position).getId(), 1, null, null, PAGE_SIZE));
        // The back action ignores its position and only hides the overlay; the records stay in
        // mRecords until a later non-empty answer replaces them.
        mRecordAdapter.setBackOnclick(position -> mRecordsLayout.setVisibility(View.GONE));
    }

    /**
     * Two separate requests for the same tag id; their answers fill the information list and the
     * room list independently.
     */
    private void loadTag(int position) {
        int tagId = mTags.get(position).getId();
        getPresenter().getHomeInformation(tagId, 1, PAGE_SIZE);
        getPresenter().chatRoomList(tagId, 1, PAGE_SIZE);
    }

    @Override
    public void showAdList(HomeBananer homeBananer) {
        if (homeBananer.getMessage().equals("ok")) {
            // Only the image strings are kept, in the order the server sent them, then the banner
            // is restarted with them.
            List<String> images = new ArrayList<>();
            for (HomeBananer.DataDTO banner : homeBananer.getData()) {
                images.add(banner.getImage());
            }
            mBanner.setImages(images);
            mBanner.start();
        } else {
            ToastUtil.toastShortMessage(homeBananer.getMessage());
        }
    }

    @Override
    public void showGameClassify2(GameClassifyDto2 dtoList) {
        if (dtoList.getMessage().equals("ok")) {
            mTags.clear();
            mTags.addAll(dtoList.getData());
            mTagNames.clear();
            for (GameClassifyDto2.DataDTO tag : mTags) {
                mTagNames.add(tag.getName());
            }
            mTagAdapter.notifyDataSetChanged();
            // With no tags nothing is loaded, so the information and room lists keep their earlier
            // contents.
            if (!mTags.isEmpty()) {
                loadTag(0);
            }
        } else {
            ToastUtil.toastShortMessage(dtoList.getMessage());
        }
    }

    @Override
    public void showHome(HomeBean homeBean) {
        if (homeBean.getMessage().equals("ok")) {
            mInformation.clear();
            mInformation.addAll(homeBean.getData());
            mInformationAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.toastShortMessage(homeBean.getMessage());
        }
    }

    /**
     * Each room's viewers are asked for once the rooms have arrived.
     */
    @Override
    public void showLiveList(ChatRoomList chatRoomList) {
        if (chatRoomList.getMessage().equals("ok")) {
            mRooms.clear();
            mRooms.addAll(chatRoomList.getData());
            // Old counts are dropped so that the new list's positions do not start with the
            // previous rooms' counts. Until its answer arrives, a room shows 0, since
            // SparseIntArray.get returns 0 for a missing key.
            mViewers.clear();
            mRoomAdapter.notifyDataSetChanged();
            for (int i = 0; i < mRooms.size(); i++) {
                // One request per room, tagged with its index; for example, five rooms send
                // requests for positions 0 to 4, and each answer updates only its own row.
                getPresenter().getRoomUserList(i, mRooms.get(i).getId());
            }
        } else {
            ToastUtil.toastShortMessage(chatRoomList.getMessage());
        }
    }

    @Override
    public void showRecord(RecordList recordList) {
        // Records are shown only for an ok answer with at least one record. An ok but empty answer
        // toasts 暂无回放记录 instead, and any other message is toasted as it is.
        if (recordList.getMessage().equals("ok") && !recordList.getData().isEmpty()) {
            mRecords.clear();
            mRecords.addAll(recordList.getData());
            mRecordAdapter.notifyDataSetChanged();
            mRecordsLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.toastShortMessage(recordList.getMessage().equals("ok") ? "暂无回放记录" : recordList.getMessage());
        }
    }

    @Override
    public void showRoomlist(int position, RoomUserList roomUserList) {
        if (roomUserList.getMessage().equals("ok")) {
            // The viewer count is the size of the returned user list; for example, a list of 3
            // users makes the row read 3人在看.
            mViewers.put(position, roomUserList.getData().size());
            mRoomAdapter.notifyItemChanged(position);
        } else {
            ToastUtil.toastShortMessage(roomUserList.getMessage());
        }
    }

    /**
     * This page shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void showErrorMessage(String message, String code, boolean flag) {
        ToastUtil.toastShortMessage(message);
    }

    /**
     * A live room with its viewer count.
     */
    private class RoomAdapter extends MutiRecyclerAdapter<ChatRoomList.DataDTO> {
        /**
         * The adapter reads mRooms directly, so the notify calls in showLiveList and showRoomlist
         * are what refresh it.
         */
        RoomAdapter() {
            super(mRooms);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row looks up its viewer count by adapter position, which matches the index used
            // in showLiveList's requests.
            return new BaseViewHolder<ChatRoomList.DataDTO>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room, parent, false)) {
                @Override
                public void build(ChatRoomList.DataDTO room, int position) {
                    ((TextView) itemView.findViewById(R.id.tv_room_name)).setText(room.getName());
                    ((TextView) itemView.findViewById(R.id.tv_room_viewers)).setText(mViewers.get(position) + "人在看");
                }
            };
        }
    }
}
