/*
 * Fills list rows for CheckMyDetail.LogBean log entries with text fields and a horizontal strip of
 * attachments. bindView reuses the ViewHolder stored in each row's tag and writes the entry's cz,
 * createuser, bz and createdate. It then builds a new strip for the rzfj attachments and swaps it
 * into imgContinter. The attachment's type chooses one of three items: an image thumbnail that
 * opens ViewPagerActivityforPreview, an audio item played through the AudioPlaybackManager
 * singleton, or a document item that opens OfficePreviewActivity.
 */
package com.cylario.sdhzz.works.cadpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.works.activity.CheckYgDetailActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常管理进度
 */
public class DailyManageProgressListAdapter extends BaseListAdapter<CheckMyDetail.LogBean> {
    public DailyManageProgressListAdapter(Context mContext, List<CheckMyDetail.LogBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dailymanage_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.eventstatus.setText(StringUtil.setNulltostr(list.get(position).cz));
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(position).createuser));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(position).bz));
        holder.eventdate.setText(StringUtil.setNulltonullstr(list.get(position).createdate));
        // The last row hides the connector line: with 5 entries, only position 4 sets INVISIBLE.
        holder.bottomline.setVisibility(position == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);

        // A new strip is built on every bind and replaces whatever a recycled row's container
        // held; see the end of bindView.
        LinearLayout img_view = new LinearLayout(mContext);
        img_view.setOrientation(LinearLayout.HORIZONTAL);
        // With no attachment list, the old strip is removed and the scroll area hidden before
        // returning early. Without removeAllViews, a recycled row would keep the previous entry's
        // attachments.
        if (list.get(position).rzfj == null) {
            holder.imgContinter.removeAllViews();
            holder.horizontalScrollView.setVisibility(View.GONE);
            return convertView;
        }
        // An empty list hides the scroll area too. The loop then adds nothing, and an empty strip
        // replaces the old one.
        holder.horizontalScrollView.setVisibility(list.get(position).rzfj.size() == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < list.get(position).rzfj.size(); i++) {
            // The type string picks the item kind: isImag is tested first, then isAudio, and every
            // other type is treated as a document.
            if (CheckYgDetailActivity.isImag(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).type))) {
                ImageView iv = new ImageView(mContext);
                // Square 80 dp thumbnail with a 3 dp right margin. The noimage background shows
                // while loading, and noimage_square replaces the image if Picasso fails.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                lp.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                iv.setLayoutParams(lp);
                iv.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(position).rzfj.get(i).url)
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(iv);
                img_view.addView(iv);
                // Index copied for the listener, which needs an effectively final value.
                final int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview receives a list holding only this attachment's url, not all
                        // the images of the entry.
                        List<String> photourls = new ArrayList<>();
                        photourls.add(list.get(position).rzfj.get(finalI).url);
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) photourls);
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            } else if(CheckYgDetailActivity.isAudio(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).type)))
            {
                // Audio items reuse the item_event_fj layout, with the ic_audio_bg background and
                // the attachment name in tv_doc.
                View iv_view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                ImageView name = (ImageView) iv_view.findViewById(R.id.iv_fj);
                name.setBackgroundResource(R.drawable.ic_audio_bg);
                TextView tv_doc = (TextView) iv_view.findViewById(R.id.tv_doc);
                tv_doc.setText(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).name));

                final int finalJ = i;
                iv_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty url only shows a toast. Otherwise playback starts with a
                        // listener whose start, complete and stop callbacks do nothing.
                        if (TextUtils.isEmpty(list.get(position).rzfj.get(finalJ).url))
                            Toast.makeText(mContext, "文件无法播放", Toast.LENGTH_SHORT).show();
                        else {
                            AudioPlaybackManager.getInstance().playAudio(list.get(position).rzfj.get(finalJ).url, new AudioPlaybackManager.OnPlayingListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onStop() {

                                }
                            });
                        }

                    }
                });
                img_view.addView(iv_view);
            } else {
                // Any other type uses item_event_fj with its layout's own icon and shows the
                // attachment name.
                View iv_view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                TextView tv_doc = (TextView) iv_view.findViewById(R.id.tv_doc);
                tv_doc.setText(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).name));
                final int finalK = i;
                iv_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // OfficePreviewActivity receives the document through the docName and
                        // docUrl extras.
                        Intent intent = new Intent();
                        intent.putExtra("docName", list.get(position).rzfj.get(finalK).name);
                        intent.putExtra("docUrl", list.get(position).rzfj.get(finalK).url);
                        intent.setClass(mContext, OfficePreviewActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                img_view.addView(iv_view);
            }
        }
        // Clearing first keeps exactly one strip in the container, so a recycled row never shows
        // another entry's attachments.
        holder.imgContinter.removeAllViews();
        holder.imgContinter.addView(img_view);
        return convertView;
    }

    private int setBackData(String statusname) {
        switch (statusname) {
            case "":
                return R.drawable.square_solid_radius_green;
            case "1":
                return R.drawable.square_solid_radius_red;
            case "2":
                return R.drawable.square_solid_radius_green;
            default:
                return R.drawable.square_solid_radius_gray;
        }
    }

    /**
     * View references filled by ButterKnife.bind, created once per inflated row and reused through
     * the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.circle)
        ImageView circle;
        @BindView(R.id.bottomline)
        View bottomline;
        @BindView(R.id.eventstatus)
        TextView eventstatus;
        @BindView(R.id.eventdate)
        TextView eventdate;
        @BindView(R.id.eventprogress)
        TextView eventprogress;
        @BindView(R.id.eventdes)
        TextView eventdes;
        @BindView(R.id.img_continter)
        LinearLayout imgContinter;
        @BindView(R.id.mylistview)
        MyListView mylistview;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
