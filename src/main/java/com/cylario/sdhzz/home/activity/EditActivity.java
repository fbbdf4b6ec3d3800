/*
 * Builds the menu-editing screen from the HomeMenuBean in the "data" extra. The favourites become
 * the header section of MenuRecyclerListHeaderWrapper, and each function group becomes an EditItem
 * in MenuRecyclerListAdapter below it. An item moves between the two sections when its canAdd flag
 * is toggled and both adapters are notified. mFavList is the list the header shows, the list the
 * click checks read and the list getCodes submits. Saving goes through MenuPresent. getResult then
 * finishes with RESULT_OK on status "1", shows the exit dialog on "-1", and otherwise shows a
 * toast.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 地图首页功能菜单编辑：上方为常用功能（可拖动排序、删除），下方为全部功能分组（点击加入常用），
 * 保存后把常用功能编码提交，返回地图页重新拉取菜单（requestCode 3）
 */
@RequiresPresenter(MenuPresent.class)
public class EditActivity extends BasePresentActivity<MenuPresent> implements IMenuView, MenuHeaderRecyclerGridAdapter.OnDeleteClickListener {
    /**
     * 常用功能最多条数
     */
    static final int MAX_SLOTS = 10;
    /**
     * Handed to the header EditItem and read by the duplicate and size checks and by getCodes, so
     * it must match what the header displays.
     */
    private List<MenuItem> mFavList;
    /**
     * One EditItem per function group, in data.funclist order, with the loop index stored as the
     * group's position.
     */
    private List<EditItem> mEditList;
    private MenuRecyclerListAdapter mListAdapter;
    private MenuRecyclerListHeaderWrapper mListHeaderWrapper;
    XHeader xheader;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_menu);
        initView();
        initEvents();
    }

    private void initView() {
        xheader = (XHeader) findViewById(R.id.xheader);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("功能配置");
        xheader.setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
                // The progress dialog stays up until getResult or showError dismisses it.
                getPresenter().saveMenu(getCodes(), "saveMenu");
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.edit);
    }

    /**
     * 常用功能编码按显示顺序用逗号拼接，编码前补 0（如 201 提交为 "0201"）
     */
    private String getCodes() {
        // Example: itemIds 201, 305 and 1201 build "0201,0305,01201,", and the last comma is cut
        // to give "0201,0305,01201". The prefix is always a single "0" whatever the id's length.
        // With no favourites the string stays empty, and the length check keeps substring from
        // getting -1.
        String codes = "";
        for (int i = 0; i < mFavList.size(); i++) {
            codes += "0" + mFavList.get(i).getItemId() + ",";
        }
        if (codes.length() > 0) {
            codes = codes.substring(0, codes.length() - 1);
        }
        return codes;
    }

    private void initEvents() {
        // A missing extra or a missing list leaves that section empty instead of failing.
        HomeMenuBean data = (HomeMenuBean) getIntent().getSerializableExtra("data");
        mFavList = new ArrayList<>();
        mEditList = new ArrayList<>();
        if (null != data && null != data.mylist) {
            for (int i = 0; i < data.mylist.size(); i++) {
                // 地图页在菜单末尾加的“更多”（编码 0）不是功能
                if (data.mylist.get(i).funcright_code == 0) {
                    continue;
                }
                // Kept in data.mylist order, which is the order getCodes submits unless the user
                // reorders.
                mFavList.add(new MenuItem(
                        data.mylist.get(i).funcright_name,
                        data.mylist.get(i).parent_code,
                        data.mylist.get(i).funcright_code,
                        true,
                        data.mylist.get(i).icon));
            }
        }
        if (null != data && null != data.funclist) {
            for (int i = 0; i < data.funclist.size(); i++) {
                List<MenuItem> items = new ArrayList<>();
                HomeMenuBean.FunclistBean group = data.funclist.get(i);
                if (group.list != null) {
                    for (int j = 0; j < group.list.size(); j++) {
                        // 已在常用里的不能再加
                        items.add(new MenuItem(group.list.get(j).funcright_name, group.list.get(j).parent_code, group.list.get(j).funcright_code,
                                !MenuHelper.isMyfav(mFavList, group.list.get(j).funcright_code), group.list.get(j).icon));
                    }
                }
                mEditList.add(new EditItem(group.funcright_code, group.funcright_name, items, i));
            }
        }

        mListAdapter = new MenuRecyclerListAdapter(mEditList);
        mListAdapter.setChildItemClickListener(new ListChildItemClickListener());

        mListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mListAdapter);
        // The wrapper's limit matches the check in ListChildItemClickListener.
        mListHeaderWrapper.setMaxSlots(MAX_SLOTS);
        mListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        mListHeaderWrapper.setOnDeleteClickListener(this);
        mListHeaderWrapper.addHeader(new EditItem("常用功能", "常用功能", mFavList));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mListHeaderWrapper);
    }

    @Override
    protected void onDestroy() {
        //释放拖拽功能
        mListHeaderWrapper.releaseDragManager();
        super.onDestroy();
    }

    @Override
    public void onDeleteClick(View view, MenuItem menuItem, int position) {
        menuItem.setCanAdd(true);
        mListHeaderWrapper.notifyChildDataRemoved(menuItem);
        mListAdapter.notifyChildDataAdded(menuItem.getGroup(), menuItem);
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
        if (res.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", res.status)) {
            // 地图页收到带数据的结果（requestCode 3）后重新拉取菜单
            setResult(RESULT_OK, new Intent(context, MainMapNewActivity.class));
            finish();
        } else {
            showToast(res.message);
        }
    }

    @Override
    public void showError(String res) {
        dismissProgress();
        showToast(res);
    }

    /**
     * This screen only saves, so the menu and notice callbacks of IMenuView are left empty.
     */
    @Override
    public void getTaskMenu(HomeMenuBean res) {

    }

    @Override
    public void getTasNum(HomeNoticeBean res) {

    }

    private class ListChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {
        @Override
        public void onItemClick(View view, MenuItem menuItem, int group, int position) {
            // Vibrates for 60 ms on every tap, including taps that are then ignored.
            VibrateHelp.vSimple(view.getContext(), 60);
            // Tapping an item that is already a favourite does nothing, which prevents duplicate
            // codes.
            if (MenuHelper.isMyfav(mFavList, menuItem.getItemId())) {
                return;
            }
            // Example: with 10 favourites, the 11th tap shows the toast and moves nothing.
            if (mFavList.size() >= MAX_SLOTS) {
                Toast.makeText(EditActivity.this, "最多只可添加" + MAX_SLOTS + "个条目", Toast.LENGTH_SHORT).show();
            } else {
                menuItem.setCanAdd(false);
                mListHeaderWrapper.notifyChildDataAdded(menuItem);
                mListAdapter.notifyChildDataRemoved(menuItem.getGroup(), menuItem);
            }
        }
    }

    private class HeaderChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {
        @Override
        public void onItemClick(View view, MenuItem menuItem, int group, int position) {
            // Header taps only vibrate; removal goes through onDeleteClick.
            VibrateHelp.vSimple(view.getContext(), 60);
        }
    }
}
