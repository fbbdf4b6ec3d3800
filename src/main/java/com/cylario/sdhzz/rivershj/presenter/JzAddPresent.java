/*
 * Loads the administrative-region list and submits a new record with attached files, reporting
 * each outcome to the view. Request 27 needs only the tag. Request 28 sends the bean and file list
 * that addHhJzInfo stores just before start(28), because its factory reads these fields rather
 * than taking arguments. Both methods write the same tag field, and onDestroy cancels by the value
 * left there.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.IRiversAddView;
import com.cylario.sdhzz.rivershj.vo.AddJzBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;

import java.io.File;
import java.util.List;

public class JzAddPresent extends BasePresenter<IRiversAddView> {
    private AddJzBean addJzBean;
    private List<File> files;
    private String tag;
    //纬度
    private String lttd;
    //经度
    private String lgtd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(27,
                () -> ApiService.getInstance().getXzqhList(tag),
                (view, result) -> view.getXzqhListResult(result),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // The bean and files are read when the factory runs, so each addHhJzInfo call replaces
        // them before its own start.
        restartableFirst(28,
                () -> ApiService.getInstance().addHhJzInfo(addJzBean, files, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获得行政区划列表
     *
     * @param tag
     */
    public void getXzqhList(String tag) {
        this.tag = tag;
        start(27);
    }

    /**
     * 提交河湖警长信息
     *
     * @param addJzBean
     * @param files
     * @param tag
     */
    public void addHhJzInfo(AddJzBean addJzBean, List<File> files, String tag) {
        // The fields are assigned before start(28) so the request carries this submission's
        // values, not those of an earlier call.
        this.tag = tag;
        this.addJzBean = addJzBean;
        this.files = files;
        start(28);
    }

}
