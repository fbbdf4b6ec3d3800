/*
 * Lists attachment names, one per row, using the names as the adapter's list and keeping the URLs
 * in a parallel list. A click on a row's tv_doc goes through the base class's in-view click hook.
 * It opens OfficePreviewActivity with "docName" and "docUrl" taken from the same index.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;

import java.util.List;

/**
 * 事件进度里的附件（文档）列表：每行一个文件名，点击用 OfficePreviewActivity 预览。
 * names 与 urls 下标一一对应。
 */
public class OfficeAdapter extends BaseListAdapter<String> {
    /**
     * Parallel to the names list. It must be at least as long, or a click on a later row throws
     * IndexOutOfBoundsException.
     */
    private List<String> urls;

    public OfficeAdapter(Context context, List<String> names, List<String> urls) {
        super(context, names);
        this.urls = urls;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        TextView tvDoc;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
            tvDoc = convertView.findViewById(R.id.tv_doc);
            // The TextView itself is stored as the tag, since it is the row's only bound view.
            convertView.setTag(tvDoc);
        } else {
            tvDoc = (TextView) convertView.getTag();
        }
        tvDoc.setText(StringUtil.setNulltostr(list.get(position)));
        // The callback's position argument selects the entry at click time.
        setOnInViewClickListener(R.id.tv_doc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, OfficePreviewActivity.class);
                // The name and URL must stay index-aligned for the preview to open the right file.
                intent.putExtra("docName", list.get(position));
                intent.putExtra("docUrl", urls.get(position));
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
