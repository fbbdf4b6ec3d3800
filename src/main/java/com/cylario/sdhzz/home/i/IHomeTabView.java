/*
 * Defines the result callbacks a view implements on top of IBaseView typed to RiverBean. Each of
 * the nine methods receives one result object, and a caller reaches the right handling only by
 * choosing the matching method.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.HomeHzxxBean;
import com.cylario.sdhzz.home.vo.HomeMfhhBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.HomeRiverBean;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.works.vo.NewsListBean;

public interface IHomeTabView extends IBaseView<RiverBean> {
    void getNews(NewsListBean bean);

    void getMynotice(HomeNoticeBean bean);

    void getYjxx(WarnListBean bean);

    void getMfhh(HomeMfhhBean bean);

    void getHzxx(HomeHzxxBean bean);

    void getHh(HomeRiverBean bean);

    void getEventNotice(EventNoticeBean bean);

    /**
     * getTask and getClickTask take the same TaskResult type, so the payload cannot show which one
     * fired; an implementer tells them apart only by which method runs.
     */
    void getTask(TaskResult taskResult);

    void getClickTask(TaskResult taskResult);
}
