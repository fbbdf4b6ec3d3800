package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner 2.x, not served): a banner made of a
 * ViewPager whose pages come from a CBViewHolderCreator and a list of items, a row of page
 * indicator dots (unselected / selected drawables) aligned in the banner's bottom corner, and
 * automatic turning to the next page (back to the first after the last) every given interval.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT
    }

    public enum Transformer {
        DefaultTransformer
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private int[] indicatorRes;
    private List<T> mDatas;

    private long autoTurningTime;
    private boolean turning;
    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            if (turning && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
                postDelayed(turningTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        indicatorContainer.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorContainer, lp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator<? extends CBPageAdapter.Holder<T>> holderCreator, List<T> datas) {
        mDatas = datas;
        viewPager.setAdapter(new CBPageAdapter<>(holderCreator, datas));
        if (indicatorRes != null) {
            setPageIndicator(indicatorRes);
        }
        return this;
    }

    /**
     * @param pageIndicator 未选中、选中两种状态的指示点图片
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicator) {
        indicatorRes = pageIndicator;
        indicatorContainer.removeAllViews();
        indicators.clear();
        int count = mDatas == null ? 0 : mDatas.size();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            indicatorContainer.addView(dot, lp);
            indicators.add(dot);
        }
        selectIndicator(viewPager.getCurrentItem());
        return this;
    }

    private void selectIndicator(int position) {
        if (indicatorRes == null) {
            return;
        }
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == position ? indicatorRes[1] : indicatorRes[0]);
        }
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // The align argument is not read: the dots always move to the right, and only
        // ALIGN_PARENT_RIGHT exists here, while the library also offers left and centre alignment.
        LayoutParams lp = (LayoutParams) indicatorContainer.getLayoutParams();
        lp.addRule(CENTER_HORIZONTAL, 0);
        lp.addRule(ALIGN_PARENT_RIGHT);
        indicatorContainer.setLayoutParams(lp);
        return this;
    }

    /**
     * DefaultTransformer: 普通的左右滑动切换
     */
    public ConvenientBanner setPageTransformer(Transformer transformer) {
        // The transformer argument is ignored and any page transformer is cleared, whereas
        // ConvenientBanner applies the chosen transformer to its pager.
        viewPager.setPageTransformer(false, null);
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        if (turning) {
            removeCallbacks(turningTask);
        }
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // Touching the banner does not pause turning here, whereas ConvenientBanner stops turning
        // on touch down and starts again on release.
        postDelayed(turningTask, autoTurningTime);
        return this;
    }
}
