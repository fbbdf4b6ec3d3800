/*
 * Turns a list of HandPhotoBean.RowsBean items into rows that show a name, an avatar, a date, text
 * fields, zan and pl counts, and a photo area laid out by photo count. bindView reuses or inflates
 * a row, fills its text, and picks one of three photo containers. It then calls setImage to load
 * images with Picasso and registers click handlers through the base adapter. The constructor's two
 * callbacks receive pl and zan clicks, while photo clicks open ViewPagerActivityforPreview
 * directly. Screen width and a 6dp gap live in static fields that the constructor sets and that
 * setImage and ViewHolder read, so an adapter must exist before any row is inflated.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HandPhotoListAdapter extends BaseListAdapter<HandPhotoBean.RowsBean> {

    /**
     * These are static, so every instance shares them, and each new adapter overwrites them with
     * values from its own context.
     */
    private static int screenWidth;
    private static int gapPx;
    /**
     * Called with the row position and item when a row's lin_pl area is clicked. If it is null,
     * the click does nothing.
     */
    Xmhhlistener xmhhlistener;

    public interface Xmhhlistener {
        void selelistener(int p, HandPhotoBean.RowsBean rowsBean);
    }

    /**
     * Receives lin_zan clicks. If it is null, those clicks do nothing.
     */
    ZanListener zanListener;

    public interface ZanListener {
        /**
         * Gets the item id, its current zanflag, the position and the row's imgZan view, so the
         * receiver can update that icon itself.
         */
        void setZan(String id, String status, int p, ImageView imageView);
    }

    public HandPhotoListAdapter(Context context, List<HandPhotoBean.RowsBean> list, ZanListener zanListener, Xmhhlistener xmhhlistener) {
        super(context, list);
        this.zanListener = zanListener;
        this.xmhhlistener = xmhhlistener;
        screenWidth = ScreenUtils.getScreenWidth(context);
        // 6dp in pixels, used as the gap between images in the three-photo layout.
        gapPx = DipPixUtil.dip2px(context, 6);
    }

    @Override
    public View bindView(int p, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row gets a ViewHolder stored as its tag, and a recycled row returns that holder.
        // Every view below must therefore be set again for each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_handphoto, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Falls back to a fixed label when xingming is empty, null, or the literal text "null".
        String username = "匿名";
        if (!TextUtils.isEmpty(list.get(p).xingming) && !list.get(p).xingming.equals("null"))
            username = list.get(p).xingming;
        holder.tvUsername.setText(username);
        // createtime is parsed with DateUtil.strToDateLong, and the result is reformatted with
        // dateToStrShort for display.
        Date date = DateUtil.strToDateLong(list.get(p).createtime);
        String strDate = DateUtil.dateToStrShort(date);
        holder.tvDate.setText(strDate);
        holder.tvDz.setText(list.get(p).address);
        holder.tvHlmc.setText(list.get(p).rvnm);
        // tvHlmc shows only when rvnm is non-empty and not the text "null". Otherwise it is
        // removed from the layout.
        holder.tvHlmc.setVisibility(!TextUtils.isEmpty(list.get(p).rvnm) && !list.get(p).rvnm.equals("null") ? View.VISIBLE : View.GONE);
        holder.tvMs.setText(list.get(p).decription);
        holder.zan.setText(list.get(p).zancount + "");
        // A zanflag of "1" selects the red icon, and any other value selects the plain one.
        holder.imgZan.setBackgroundResource(list.get(p).zanflag.equals("1") ? R.drawable.xmhh_zan_red : R.drawable.xmhh_zan);

        holder.pl.setText(list.get(p).plcount);
        // Exactly one container shows per photo count: 1 uses linImgFirst, 3 uses linImgThree, and
        // 2, 4 or 5 use linImgDouble with its grid. A count of 0 or above 5, like a null list,
        // leaves all three hidden.
        if (list.get(p).photoArrays != null) {
            holder.linImgFirst.setVisibility(list.get(p).photoArrays.size() == 1 ? View.VISIBLE : View.GONE);
            holder.linImgThree.setVisibility(list.get(p).photoArrays.size() == 3 ? View.VISIBLE : View.GONE);
            holder.linImgDouble.setVisibility(list.get(p).photoArrays.size() == 2 || list.get(p).photoArrays.size() == 4 || list.get(p).photoArrays.size() == 5 ? View.VISIBLE : View.GONE);
        } else {
            holder.linImgFirst.setVisibility(View.GONE);
            holder.linImgThree.setVisibility(View.GONE);
            holder.linImgDouble.setVisibility(View.GONE);
        }
        // Runs after the visibility choice. setImage loads into the views that match the same
        // count.
        setImage(list.get(p).photoArrays, holder);
        // The avatar is decoded at 44dp square, cropped to fill it, then passed through
        // CircleTransform.
        int hwCir = DipPixUtil.dip2px(mContext, 44);
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(p).headUrl))
                .placeholder(R.drawable.khpm_noscore)
                .resize(hwCir, hwCir)
                .centerCrop().transform(new CircleTransform()).into(holder.imgUser);
        // Handlers are registered on every bind. Each one reads the item by the position passed to
        // the callback rather than by p.
        setOnInViewClickListener(R.id.lin_pl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (xmhhlistener != null)
                    xmhhlistener.selelistener(position, list.get(position));
            }
        });
        // Tapping the single photo opens the preview with the item's whole photo list, starting at
        // index 0. The cast needs photoArrays to be an ArrayList at runtime.
        setOnInViewClickListener(R.id.xmhh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).photoArrays);
                intent.putExtra("child", 0);
                mContext.startActivity(intent);

            }
        });
        // In the three-photo layout, each image opens the preview at its own index: xmhh1 at 0,
        // xmhh2 at 1 and xmhh3 at 2.
        setOnInViewClickListener(R.id.xmhh1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).photoArrays);
                intent.putExtra("child", 0);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.xmhh2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).photoArrays);
                intent.putExtra("child", 1);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.xmhh3, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).photoArrays);
                intent.putExtra("child", 2);
                mContext.startActivity(intent);
            }
        });
        // The imgZan passed on comes from the holder of the bind call that registered this
        // handler.
        setOnInViewClickListener(R.id.lin_zan, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (zanListener != null) {
                    zanListener.setZan(list.get(position).id, list.get(position).zanflag, position, holder.imgZan);
                }
            }
        });
        return convertView;
    }

    /**
     * Loads photos into the views of the layout that bindView chose. A null list loads nothing.
     */
    private void setImage(List<String> list, final ViewHolder holder) {
        if (list == null) {
            return;
        }
        // Only counts 1 and 3 load images here directly. Every other count, including 0 and those
        // above 5, goes to a GridimgAdapter set on the grid.
        switch (list.size()) {
            case 1:
                // A single photo fills a screen-width square, the same size ViewHolder gave xmhh.
                // toolbarPro1 hides whether the load succeeds or fails.
                Picasso.get().load(list.get(0)).placeholder(R.drawable.noimage)
                        .resize(screenWidth, screenWidth).centerCrop().into(holder.xmhh, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.toolbarPro1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.toolbarPro1.setVisibility(View.GONE);
                    }
                });
                break;
            case 3:
                // With screenWidth 1080 and gapPx 18, the first image is 1062*3/5 = 637 wide by
                // 2142/3 = 714 tall, and the other two are 1062*2/5 = 424 by 1044/3 = 348. Two
                // small heights plus one gap give 348*2+18 = 714, matching the left image. The
                // width 637+18+424 = 1079 falls short of the screen by one pixel of integer
                // rounding.
                Picasso.get().load(list.get(0)).resize((screenWidth - gapPx) * 3 / 5, (screenWidth * 2 - gapPx) / 3).centerCrop().
                        into(holder.xmhh1, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.toolbarPro12.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.toolbarPro12.setVisibility(View.GONE);
                            }
                        });
                Picasso.get().load(list.get(1)).resize((screenWidth - gapPx) * 2 / 5, (screenWidth - gapPx * 2) / 3).centerCrop().
                        into(holder.xmhh2, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.toolbarPro13.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.toolbarPro13.setVisibility(View.GONE);
                            }
                        });
                Picasso.get().load(list.get(2)).resize((screenWidth - gapPx) * 2 / 5, (screenWidth - gapPx * 2) / 3).centerCrop().
                        into(holder.xmhh3, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.toolbarPro14.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.toolbarPro14.setVisibility(View.GONE);
                            }
                        });
                break;
            default:
                // A new grid adapter is built on every bind in this case, replacing whatever the
                // recycled row's grid showed before.
                GridimgAdapter mGridviewAdapter = new GridimgAdapter(mContext, list);
                holder.gridview.setAdapter(mGridviewAdapter);
                break;
        }

    }

    /**
     * Holds the view references for one row. ButterKnife.bind fills them through
     * HandPhotoListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.img_user)
        ImageView imgUser;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_dz)
        TextView tvDz;
        @BindView(R.id.tv_hlmc)
        TextView tvHlmc;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ms)
        TextView tvMs;
        @BindView(R.id.xmhh)
        ImageView xmhh;
        @BindView(R.id.lin_img_first)
        LinearLayout linImgFirst;
        @BindView(R.id.gridview)
        MyGridView gridview;
        @BindView(R.id.lin_img_double)
        LinearLayout linImgDouble;
        @BindView(R.id.xmhh1)
        ImageView xmhh1;
        @BindView(R.id.xmhh2)
        ImageView xmhh2;
        @BindView(R.id.xmhh3)
        ImageView xmhh3;
        @BindView(R.id.lin_img_three)
        LinearLayout linImgThree;
        @BindView(R.id.img_zan)
        ImageView imgZan;
        @BindView(R.id.zan)
        TextView zan;
        @BindView(R.id.lin_zan)
        LinearLayout linZan;
        @BindView(R.id.img_pl)
        ImageView imgPl;
        @BindView(R.id.pl)
        TextView pl;
        @BindView(R.id.lin_pl)
        LinearLayout linPl;
        @BindView(R.id.toolbar_pro1)
        ProgressBar toolbarPro1;
        /**
         * setImage pairs these three bars with xmhh1, xmhh2 and xmhh3 in that order.
         */
        @BindView(R.id.toolbar_pro2)
        ProgressBar toolbarPro12;
        @BindView(R.id.toolbar_pro3)
        ProgressBar toolbarPro13;
        @BindView(R.id.toolbar_pro4)
        ProgressBar toolbarPro14;

        /**
         * Sizes are fixed once per inflated row from the static screen values, so an adapter
         * constructor must have set those values first.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // xmhh becomes a screen-width square, and xmhh1 gets the same size that the
            // three-photo load resizes its image to.
            xmhh.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth));
            xmhh1.setLayoutParams(new FrameLayout.LayoutParams((screenWidth - gapPx) * 3 / 5, (screenWidth * 2 - gapPx) / 3));

        }
    }
}
