/*
 * Lets the user pick up to MAX_SLOTS favourite menu entries from grouped function lists and save
 * them. initEvents builds the favourites header and the group lists from the HomeMenuBean intent
 * extra. Tapping a list entry moves it into the favourites, and deleting a favourite moves it
 * back, each through MenuHelper and both adapters. Saving joins codes read from MenuHelper's lists
 * and sends them through the presenter. A status "1" result sets result code 32 and finishes, and
 * onDestroy broadcasts if anything changed.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.i.IMenuView;
import com.cylario.sdhzz.home.presenter.MenuPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.menu.MenuHelper;
import com.cylario.sdhzz.menu.adapter.MenuHeaderRecyclerGridAdapter;
import com.cylario.sdhzz.menu.adapter.MenuRecyclerListAdapter;
import com.cylario.sdhzz.menu.adapter.MenuRecyclerListHeaderWrapper;
import com.cylario.sdhzz.menu.entity.EditItem;
import com.cylario.sdhzz.menu.entity.MenuItem;
import com.cylario.sdhzz.menu.recyclerview.OnRecyclerItemClickListener;
import com.cylario.sdhzz.menu.tools.VibrateHelp;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MenuPresent.class)
public class EditWorkActivity extends BasePresentActivity<MenuPresent> implements IMenuView, MenuHeaderRecyclerGridAdapter.OnDeleteClickListener {
    /**
     * Limit shown in the full-list toast and handed to the header wrapper.
     */
    static final int MAX_SLOTS = 10;
    /**
     * Set by every add or remove. Together with a drag change in the header, it triggers the
     * refresh broadcast in onDestroy.
     */
    private boolean hasChangedListData;
    private List<MenuItem> mFavList;
    private List<EditItem> mEditList;
    private MenuRecyclerListAdapter mListAdapter;
    private MenuRecyclerListHeaderWrapper mListHeaderWrapper;
    @BindView(R.id.xheader)
    XHeader xheader;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_menu);
        ButterKnife.bind(this);
        initView();
        initEvents();


    }

    private void initView(){
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("功能配置");
        xheader.setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The codes are read from MenuHelper rather than from mFavList, so they include
                // every add and delete routed through it.
                String codes = getCodes();
                showProgress();
                getPresenter().saveMenu(codes,"saveMenu");
            }
        });
        mRecyclerView = (RecyclerView)findViewById(R.id.edit);
    }

    private String getCodes(){
        List<MenuItem> preferFavoriteList = MenuHelper.getPreferFavoriteList();
        List<MenuItem> workPreferFavoriteList = MenuHelper.getWorkPreferFavoriteList();
        String codes = "";
        // Example: preferred ids 1 and 2 and work id 5 give "01,02,05" once the trailing comma is
        // cut off.
        for (int i = 0; i < preferFavoriteList.size(); i++) {
            codes += getCode(preferFavoriteList.get(i).getItemId()) + ",";
        }
        for (int i = 0; i < workPreferFavoriteList.size(); i++) {
            codes += getCode(workPreferFavoriteList.get(i).getItemId()) + ",";
        }
        // Guards the trim for the case where both lists are empty, which returns an empty string.
        if (codes.length()>0){
            codes = codes.substring(0,codes.length()-1);
        }
        return codes;
    }

    /**
     * Prefixes every nonzero id with a zero, while id 0 stays "0". Example: 7 becomes "07" and 123
     * becomes "0123".
     */
    private String getCode(long item){
        long code = 0 + item;
        return code == 0 ? ""+item : "0"+item;
    }

    private void initEvents(){
        // data may be absent. Both lists then stay empty, and only the empty header is shown.
        HomeMenuBean data = (HomeMenuBean) getIntent().getSerializableExtra("data");
        mFavList = new ArrayList<>();
        mEditList = new ArrayList<>();

        if(mFavList.size() == 0){
            if (null != data && null != data.mylist){
                for (int i = 0; i < data.mylist.size(); i++) {
                    MenuItem item = new MenuItem(
                            data.mylist.get(i).funcright_name,
                            data.mylist.get(i).parent_code,
                            data.mylist.get(i).funcright_code,
                            true,
                            data.mylist.get(i).icon);
                    mFavList.add(item);
                    // Each current favourite is also registered in MenuHelper's work list, which
                    // getCodes later reads.
                    MenuHelper.addWorkPreferFavoriteItem(item);
                }
            }
            if (null != data){
                for (int i = 0; i < data.funclist.size(); i++) {
                    List<MenuItem> items = new ArrayList<>();
                    for (int j = 0; j < data.funclist.get(i).list.size(); j++) {
                        // The fourth argument is the negation of MenuHelper.isMyfav for this code.
                        // Entries already in mFavList are therefore built with false, matching
                        // what notifyFavDataAdded sets.
                        items.add(new MenuItem(data.funclist.get(i).list.get(j).funcright_name,data.funclist.get(i).list.get(j).parent_code,data.funclist.get(i).list.get(j).funcright_code,!MenuHelper.isMyfav(mFavList, data.funclist.get(i).list.get(j).funcright_code),data.funclist.get(i).list.get(j).icon));
                    }
                    EditItem item = new EditItem(data.funclist.get(i).funcright_code,data.funclist.get(i).funcright_name,items,i);
                    mEditList.add(item);
                }
            }

        }


        mListAdapter = new MenuRecyclerListAdapter(mEditList);
        mListAdapter.setChildItemClickListener(new ListChildItemClickListener());

        // The wrapper places the favourites header above the group lists, so the RecyclerView is
        // given the wrapper rather than mListAdapter.
        mListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mListAdapter);
        mListHeaderWrapper.setMaxSlots(MAX_SLOTS);
        mListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        mListHeaderWrapper.setOnDeleteClickListener(this);
        mListHeaderWrapper.addHeader(new EditItem("常用工具", "常用工具",mFavList));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mListHeaderWrapper);
    }

    @Override
    protected void onDestroy() {
        //释放拖拽功能
        mListHeaderWrapper.releaseDragManager();
        // The drag manager is released before the change check. Either a drag reorder or an add or
        // remove broadcasts refreshMainListData.
        if (mListHeaderWrapper.isHasDragChanged() || hasChangedListData) {
            sendBroadcast(new Intent("refreshMainListData"));
        }
        super.onDestroy();
    }


    @Override
    public void onDeleteClick(View view, MenuItem menuItem, int position) {
        // Removing the entry from MenuHelper's work list first means a later getCodes omits it;
        // then both adapters are updated.
        MenuHelper.deleteWorkPreferFavoriteItem(menuItem);
        notifyFavDataRemoved(menuItem);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(StatusRes res) {
        dismissProgress();
        if (res.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (TextUtils.equals("1", res.status)) {
            // Result code 32 is what the caller receives. Status values other than "-1" and "1"
            // leave the screen open with no message.
            setResult(32,new Intent(context, TaskMergeFragment.class));
            finish();
        }
    }

    @Override
    public void showError(String res) {
        dismissProgress();
    }

    @Override
    public void getTaskMenu(HomeMenuBean res) {

    }

    @Override
    public void getTasNum(HomeNoticeBean res) {

    }

    /**
     * Handles taps in the group lists. It ignores entries already in the favourites, refuses when
     * the favourites are full, and otherwise adds the entry.
     */
    private class ListChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {
        @Override
        public void onItemClick(View view, MenuItem menuItem, int group, int position) {
            VibrateHelp.vSimple(view.getContext(), 60);
            int size = mFavList.size();
            boolean isadd = false;
            boolean hasheader = false;
            // Ids are compared as strings. The scan stops at the first entry of view type 1, which
            // also sets hasheader.
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(""+menuItem.getItemId(),""+mFavList.get(i).getItemId())){
                    isadd = true;
                }
                if (mFavList.get(i).getViewType() == 1) {
                    hasheader = true;
                    break;
                }
            }
            if (isadd){
                return;
            }
            // a header entry in the favourites takes one extra slot
            int toastMaxNum = hasheader ? MAX_SLOTS+1 : MAX_SLOTS;
            // Example: with no header entry, 10 favourites count as full. With one, the list may
            // hold 11, so ten ordinary entries still fit.
            boolean isFull = mFavList.size() >= toastMaxNum;
            if (isFull) {
                Toast.makeText(EditWorkActivity.this, "最多只可添加" + MAX_SLOTS + "个条目", Toast.LENGTH_SHORT).show();
            } else {
                MenuHelper.addWorkPreferFavoriteItem(menuItem);
                notifyFavDataAdded(menuItem);
            }
        }
    }

    private class HeaderChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {
        @Override
        public void onItemClick(View view, MenuItem menuItem, int group, int position) {
            VibrateHelp.vSimple(view.getContext(), 60);
        }
    }

    /**
     * Moves an entry into the header: it marks the entry as not addable, adds it to the wrapper
     * and removes it from its group in mListAdapter.
     */
    private void notifyFavDataAdded(MenuItem menuItem) {
        menuItem.setCanAdd(false);
        mListHeaderWrapper.notifyChildDataAdded(menuItem);
        mListAdapter.notifyChildDataRemoved(menuItem.getGroup(), menuItem);
        hasChangedListData = true;
    }

    /**
     * Reverse of notifyFavDataAdded: it marks the entry addable again and puts it back into its
     * group.
     */
    private void notifyFavDataRemoved(MenuItem menuItem){
        menuItem.setCanAdd(true);
        mListHeaderWrapper.notifyChildDataRemoved(menuItem);
        mListAdapter.notifyChildDataAdded(menuItem.getGroup(), menuItem);
        hasChangedListData = true;
    }
}
