/*
 * Adds nothing to DcYsXzProgressAdapter and only binds the same YslistBean list under this
 * package, so any change to that parent changes this list too.
 */
package com.cylario.sdhzz.works.cadpter;

import android.content.Context;

import com.cylario.sdhzz.dc.adapter.DcYsXzProgressAdapter;
import com.cylario.sdhzz.works.vo.CheckMyDetail;

import java.util.List;

/**
 * 验收记录（带验收人、验收人电话）：与督查详情页的 DcYsXzProgressAdapter 显示相同，
 * 供清违清障回头看详情（CheckXzDetailActivity）和旧抽查详情使用。
 */
public class YsXzProgressAdapter extends DcYsXzProgressAdapter {
    public YsXzProgressAdapter(Context context, List<CheckMyDetail.YslistBean> list) {
        super(context, list);
    }
}
