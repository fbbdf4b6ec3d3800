/*
 * Shows a full-screen status page that can appear over the lock screen and keep the screen on. It
 * has a clock, today's month and day, and patrol counts that arrive through EventBus. A background
 * thread wakes every second and posts a message to the main-thread handler, which rewrites the
 * clock. onDestroy interrupts that thread, drops queued messages and then unbinds the views. A
 * fling to the right closes the page.
 */
package com.cylario.sdhzz.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.InspInfobean;
import com.cylario.sdhzz.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenOffActivity extends Activity
{
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.river_name)
    TextView riverName;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.dis)
    TextView dis;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_run)
    ImageView ivRun;
    private Unbinder unbinder;
    private Context context;
    private TimeThread timeThread;

    private String                           TAG         = ScreenOffActivity.class.getName();
    private       GestureDetector            gestureDetector;
    private final int RIGHT = 0;
    private final int LEFT = 1;

    /**
     * Treats a fling as horizontal by its x distance alone; the y distance and both velocities are
     * only logged.
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener()
    {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            LogUtil.printE("tag","x>"+x);
            LogUtil.printE("tag","y>"+y);
            LogUtil.printE("tag","velocityX>"+velocityX);
            LogUtil.printE("tag","velocityY>"+velocityY);

            // A fling that ends more than 100 px right of its start, e.g. from x=50 to x=300
            // (distance 250), counts as RIGHT. A distance between -100 and 100 does nothing.
            if (x > 100){
                doResult(RIGHT);
                LogUtil.printE("tag","RIGHT>"+x);
            }
            if (x < -100){
                LogUtil.printE("tag","LEFT>"+x);
                doResult(LEFT);
            }


            // Reports every fling as consumed, whatever its distance.
            return true;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //注意位置应该在setcontentview之前
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                |WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_screen_off);
        // Pairs with the unregister in onDestroy; the bus delivers events to onEventMainThread on
        // the main thread.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView()
    {
        // The thread loops until onDestroy interrupts it; the null check in handleMessage covers
        // the unbound view.
        timeThread = new TimeThread();
        timeThread.start();
        gestureDetector = new GestureDetector(context,onGestureListener);
        if (Const.IsRecordTrack){
            tvStatus.setText("正在巡河");
        }
        // The patterns have no padding, so 5 March shows as 3月5日.
        date.setText(getMonth()+"月"+getDay()+"日");

        ViewGroup.LayoutParams para;
        para = ivRun.getLayoutParams();
        //相对于屏幕宽度的比率
        para.width = ScreenUtils.getScreenWidth(this);
        // The height is three quarters of the screen width, e.g. a screen 1080 px wide gives an
        // image 810 px tall.
        para.height = para.width*3/4;
        ivRun.setLayoutParams(para);
        Glide.with(this).load(R.drawable.run).into(ivRun);
    }

    @Override
    protected void onDestroy()
    {
        EventBus.getDefault().unregister(context);
        // Interrupting ends the thread's loop, and removing all handler messages then discards any
        // tick already queued.
        timeThread.interrupt();
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }

    // 时间显示功能主程序
    class TimeThread extends Thread
    {
        @Override
        public void run()
        {
            // Each pass sleeps before it posts, so the first clock update comes about a second
            // after start. An interrupt that arrives outside sleep stays pending and makes the
            // next sleep throw, so the loop still ends.
            do
            {
                try
                {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1; // 消息
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e)
                {
                    return;
                }

            } while (true);
        }
    }

    // 事件处理
    Handler mHandler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    long sysTime = System.currentTimeMillis();// 获取系统时间
                    // The 24-hour text changes once a minute, although it is rewritten every
                    // second.
                    CharSequence sysTimeStr = DateFormat.format("HH:mm", sysTime);// 时间显示格式
                    if(time!=null) {
                        time.setText(sysTimeStr); // 更新时间
                    }
                    break;
            }
        }
    };

    public void doResult(int action)
    {
        // Only a rightward fling acts: it clears the shared Const.HasOpenScrAct flag and closes
        // the page. LEFT is accepted and ignored.
        if (action == RIGHT){
            Const.HasOpenScrAct = false;
            finish();
        }

    }
    public void onEventMainThread(CommonBean bean)
    {
        // Only InspInfobean events are handled. A null or empty times or distance leaves the shown
        // text as it was.
        if(bean instanceof InspInfobean){
            InspInfobean inspInfobean = (InspInfobean) bean;
            if(!TextUtils.isEmpty(inspInfobean.times)){
                times.setText(inspInfobean.times);
            }
            if(!TextUtils.isEmpty(inspInfobean.distance)){
                dis.setText(inspInfobean.distance);
            }
        }
    }

    public static String getDay()
    {
        // Formats the current moment with a new formatter on each call, giving the day of the
        // month without a leading zero, e.g. 7.
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        String date = sdf.format(new Date());
        return date;
    }

    public static String getMonth()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("M");
        String date = sdf.format(new Date());
        return date;
    }
}
