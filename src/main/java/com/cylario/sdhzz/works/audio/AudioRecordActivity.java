/*
 * Records microphone audio to an .m4a file, hands its path back by posting an EventBus event, then
 * closes. One button drives a two-state cycle keyed on whether recorder is null. When it is null
 * the screen is idle, so a tap asks for permission and starts. When it is non-null a recording is
 * running, so a tap stops it and delivers the file. The recorder, the output file and the
 * on-screen timer are shared state that every exit path must tear down together: stop the timer,
 * release the recorder, and delete the file unless it is being delivered.
 */
package com.cylario.sdhzz.works.audio;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * 录音界面（由 AudioRecordJumpUtil 打开）：点击“开始录音”开始，点击“完成”结束并把文件路径
 * 以 MainThreadEvent(AudioRecordJumpUtil.RECORD_FINISH, path) 发给上报页面；“取消”或返回键放弃录音。
 */
public class AudioRecordActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "AudioRecordActivity";

    private TextView tvRecordTime;
    private TextView tvRecordTip;
    private TextView btnRecord;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    /**
     * Main-looper handler, so the timer runnable may touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed whole seconds since startTime, split into minutes and seconds; for example
            // 75 s gives 75 / 60 = 1 and 75 % 60 = 15, shown as "01:15".
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            tvRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            // Reschedules itself every second until stopRecorder removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_record);
        tvRecordTime = findViewById(R.id.tv_record_time);
        tvRecordTip = findViewById(R.id.tv_record_tip);
        btnRecord = findViewById(R.id.btn_record);
        btnRecord.setOnClickListener(this);
        findViewById(R.id.btn_record_cancel).setOnClickListener(this);
        tvRecordTime.setText("00:00");
        tvRecordTip.setText("点击开始录音");
        btnRecord.setText("开始录音");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_record:
                // recorder is non-null only between a successful start and the next stop, so it
                // doubles as the recording state.
                if (recorder == null) {
                    checkAndStart();
                } else {
                    finishRecord();
                }
                break;
            case R.id.btn_record_cancel:
                cancelRecord();
                break;
        }
    }

    private void checkAndStart() {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            startRecord();
            return;
        }
        // The request is asynchronous; recording begins only from the granted callback, and a
        // denial leaves the screen idle.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                startRecord();
            }

            @Override
            public void permissionDenied(String[] permission) {
                UiUtil.showToast(AudioRecordActivity.this, "未获得录音权限");
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void startRecord() {
        // App-specific external music folder, falling back to internal storage when external
        // storage is unavailable and null is returned.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current-millis suffix gives each attempt its own file name.
        audioFile = new File(dir, "audio_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare before start; reordering makes the calls throw.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.printE(TAG, "record failed: " + e.getMessage());
            // Any failure leaves recorder null and the partial file deleted, so the next tap
            // starts over from checkAndStart.
            releaseRecorder();
            deleteAudioFile();
            UiUtil.showToast(this, "录音失败");
            return;
        }
        // Set only after start succeeded, so the timer counts from 00:00 of actual recording.
        startTime = System.currentTimeMillis();
        handler.post(timeRunnable);
        tvRecordTip.setText("正在录音...");
        btnRecord.setText("完成");
    }

    /** 结束录音并把文件路径发给上报页面 */
    private void finishRecord() {
        // stopRecorder releases the recorder on both outcomes; audioFile stays set and supplies
        // the path below.
        boolean stopped = stopRecorder();
        if (!stopped) {
            // A failed stop leaves a file without usable audio; it is deleted and the screen
            // returns to idle instead of closing.
            deleteAudioFile();
            UiUtil.showToast(this, "录音时间太短");
            resetView();
            return;
        }
        // The file is kept here because the receiver of the path now uses it; only the failure and
        // cancel paths delete it.
        EventBus.getDefault().post(new MainThreadEvent(AudioRecordJumpUtil.RECORD_FINISH, audioFile.getAbsolutePath()));
        finish();
    }

    private void cancelRecord() {
        // Discards only an active recording; recorder is null afterwards, so the onDestroy that
        // finish triggers does nothing more.
        if (recorder != null) {
            stopRecorder();
            deleteAudioFile();
        }
        finish();
    }

    /** 停止并释放录音；录音过短时 stop() 会抛异常，返回 false */
    private boolean stopRecorder() {
        // The timer stops first so the display freezes even when stop throws.
        handler.removeCallbacks(timeRunnable);
        boolean ok = true;
        try {
            // Callers reach here only with recorder non-null.
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtil.printE(TAG, "stop failed: " + e.getMessage());
            ok = false;
        }
        // Released on both outcomes so the microphone is freed even after a failed stop.
        releaseRecorder();
        return ok;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void deleteAudioFile() {
        if (audioFile != null && audioFile.exists()) {
            audioFile.delete();
        }
        // Cleared even when nothing was deleted, so later code never acts on a stale file.
        audioFile = null;
    }

    private void resetView() {
        tvRecordTime.setText("00:00");
        tvRecordTip.setText("点击开始录音");
        btnRecord.setText("开始录音");
    }

    @Override
    protected void onDestroy() {
        // 界面被关闭时仍在录音：放弃本次录音
        if (recorder != null) {
            // The back key and system closes reach only this path, and from here the file is never
            // delivered.
            stopRecorder();
            deleteAudioFile();
        }
        super.onDestroy();
    }
}
