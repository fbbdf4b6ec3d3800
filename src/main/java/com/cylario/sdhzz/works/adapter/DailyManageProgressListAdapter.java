/*
 * Builds each row of a progress timeline from DailyManageDetailBean.LogBean entries: four text
 * fields, a divider line hidden on the final row, and a horizontal strip of attachments from the
 * entry's rzfj list. Rows are recycled through a ViewHolder kept in the view's tag. Each
 * attachment is classified by its type string with DailyManageDetailActivity.isImag and isAudio.
 * Images get a thumbnail that opens ViewPagerActivityforPreview, audio plays through the shared
 * AudioPlaybackManager, and anything else opens OfficePreviewActivity. Click handlers look up the
 * entry by position when the click arrives.
 */
package com.cylario.sdhzz.works.adapter;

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
import com.cylario.sdhzz.works.activity.DailyManageDetailActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DailyManageProgressListAdapter extends BaseListAdapter<DailyManageDetailBean.LogBean> {

    public DailyManageProgressListAdapter(Context context, List<DailyManageDetailBean.LogBean> list) {
        super(context, list);
    }

    /**
     * Called for each visible row. The first call inflates item_dailymanage_progress and stores a
     * new ViewHolder as the tag; later calls with a recycled view reuse that holder, so every
     * field below must be set again on each call.
     */
    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dailymanage_progress, null);
            vHolder = new ViewHolder(convertView);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        vHolder.eventstatus.setText(StringUtil.setNulltostr(list.get(Position).cz));
        vHolder.eventprogress.setText(StringUtil.setNulltostr(list.get(Position).createuser));
        vHolder.eventdes.setText(StringUtil.setNulltonullstr(list.get(Position).bz));
        vHolder.eventdate.setText(StringUtil.setNulltonullstr(list.get(Position).createdate));
        // INVISIBLE keeps the line's space. With 3 entries, only Position 2 hides it, ending the
        // timeline at the last entry.
        vHolder.bottomline.setVisibility(Position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // A new strip is built on each bind and swapped in below, so attachments from the entry
        // the recycled row showed before are not kept.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);// 设置横向
        // A null rzfj clears the container and hides the scroller in the else branch, while an
        // empty list only hides the scroller.
        if (list.get(Position).rzfj != null) {
            vHolder.horizontalScrollView.setVisibility(list.get(Position).rzfj.size() == 0 ? View.GONE : View.VISIBLE);
            for (int i = 0; i < list.get(Position).rzfj.size(); i++) {
                // Image is checked before audio; any other type falls through to the document
                // branch.
                if (DailyManageDetailActivity.isImag(StringUtil.setNulltonullstr(list.get(Position).rzfj.get(i).type))) {
                    ImageView iv = new ImageView(mContext);
                    // Each thumbnail is an 80dp square with a 3dp gap on its right, converted to
                    // pixels for this device.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                    iv.setLayoutParams(params);
                    // The noimage background shows until Picasso fills the view; a failed load
                    // shows noimage_square instead.
                    iv.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(list.get(Position).rzfj.get(i).url)
                            .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(iv);
                    linearLayout.addView(iv);
                    // The loop index is copied into a final local because the anonymous listener
                    // can only capture effectively final variables.
                    final int finalI = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview receives a photos list built from this one attachment's
                            // url.
                            List<String> datas = new ArrayList<>();
                            datas.add(list.get(Position).rzfj.get(finalI).url);
                            Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", (ArrayList<String>) datas);
                            intent.putExtra("child", finalI);//获取对应的图片的位置
                            mContext.startActivity(intent);
                        }
                    });
                } else if (DailyManageDetailActivity.isAudio(StringUtil.setNulltonullstr(list.get(Position).rzfj.get(i).type))) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                    ImageView imgSrc = view.findViewById(R.id.iv_fj);
                    imgSrc.setBackgroundResource(R.drawable.ic_audio_bg);
                    TextView textView = view.findViewById(R.id.tv_doc);
                    textView.setText(StringUtil.setNulltonullstr(list.get(Position).rzfj.get(i).name));
                    final int finalI1 = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // TextUtils.isEmpty covers both null and empty urls, which show a
                            // toast instead of calling the player.
                            if (TextUtils.isEmpty(list.get(Position).rzfj.get(finalI1).url)) {
                                Toast.makeText(mContext, "文件无法播放", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The three playback callbacks are empty, so the row shows no playing
                            // state.
                            AudioPlaybackManager.getInstance().playAudio(list.get(Position).rzfj.get(finalI1).url, new AudioPlaybackManager.OnPlayingListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    });
                    linearLayout.addView(view);
                } else {
                    // Documents reuse item_event_fj with the icon the layout gives it, setting
                    // only the file name, whereas the audio branch swaps in ic_audio_bg.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                    TextView textView = view.findViewById(R.id.tv_doc);
                    textView.setText(StringUtil.setNulltonullstr(list.get(Position).rzfj.get(i).name));
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OfficePreviewActivity receives the file's name and url as the
                            // docName and docUrl extras.
                            Intent intent = new Intent();
                            intent.putExtra("docName", list.get(Position).rzfj.get(finalI).name);
                            intent.putExtra("docUrl", list.get(Position).rzfj.get(finalI).url);
                            intent.setClass(mContext, OfficePreviewActivity.class);
                            mContext.startActivity(intent);

                        }
                    });
                    linearLayout.addView(view);
                }
            }
            // Clearing first keeps exactly one strip in the container across recycles.
            vHolder.imgContinter.removeAllViews();
            vHolder.imgContinter.addView(linearLayout);
        } else {
            vHolder.imgContinter.removeAllViews();
            vHolder.horizontalScrollView.setVisibility(View.GONE);
        }
        return convertView;

    }

    /**
     * Maps a code to a rounded background drawable: "1" gives red, "" and "2" give green, and any
     * other value gives gray. A null argument throws NullPointerException, since a switch on a
     * null String does so.
     */
    private int setBackData(String wffl) {
        int i;
        switch (wffl) {
            case "1":
                //警告
                i = R.drawable.square_solid_radius_red;
                break;
            case "":
                //安全
                i = R.drawable.square_solid_radius_green;
                break;
            case "2":
                i = R.drawable.square_solid_radius_green;
                break;
            default:
                i = R.drawable.square_solid_radius_gray;
        }
        return i;
    }


    /**
     * Holds the row's views so a recycled row skips the id lookups; ButterKnife.bind fills the
     * annotated fields through the generated binding class.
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
