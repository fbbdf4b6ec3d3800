/*
 * Captures audio with the platform AudioRecord, runs each captured block through AudioCodec with
 * every enabled codec, and passes raw and encoded bytes to registered callbacks. The instance
 * moves through three states. startRecord builds the recorder, buffers and encoders and moves to
 * started. stopRecord stops capture and closes the encoders but keeps the recorder. closeRecord
 * frees everything and returns to released. Capture is driven by the recorder's periodic
 * notifications: each one reads a buffer, takes the mono or stereo path, encodes, and fires
 * callbacks. setAudioPlayParam, setAECType, setMicroPhone and the debug setters must be called
 * before startRecord, because startRecord reads their values when it builds the recorder.
 */
package com.hikvision.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.os.Build;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The instance registers itself as the recorder's position listener in startRecord, so it both
 * owns the AudioRecord and receives its callbacks; synchronized methods keep a notification from
 * running while stopRecord or closeRecord changes the recorder.
 */
class AudioRecoder implements AudioRecord.OnRecordPositionUpdateListener {
    private final String TAG = "AudioRecoder";
    /**
     * All byte arithmetic in this class assumes 2 bytes per sample per channel; stereo2mono is
     * called with 16 bits to match this format.
     */
    private final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Values held in mRecordState: START after a successful startRecord, STOP after stopRecord or
     * an encoder failure (recorder kept), RELEASE initially and after closeRecord (recorder
     * freed).
     */
    private final int RECORD_STATUS_START = 0;
    private final int RECORD_STATUS_STOP = 1;
    private final int RECORD_STATUS_RELEASE = 2;

    private AudioEngineCallBack.RecordDataCallBack mDataCallBack = null;
    private AudioEngineCallBack.CaptureDataCallBack mCapDataCallBack = null;
    private AudioEngineCallBack.CaptureDataCallBackEx mCapDataCallBackEx = null;

    /**
     * mAudioBuffer holds one notification period of raw, possibly interleaved, PCM; the encode and
     * mux buffers are 4096 bytes each and are allocated in startRecord; the left and right buffers
     * exist only for stereo and each hold half of mAudioBuffer.
     */
    private byte[] mAudioBuffer = null;
    private byte[] mEncOutBuffer = null;
    private byte[] mMuxOutBuffer = null;
    private byte[] mLeftAudioBuffer = null;
    private byte[] mRightAudioBuffer = null;

    /**
     * Channel config and channel count are always set together by setAudioPlayParam and must
     * agree, since the stereo path relies on mChannelNum.
     */
    private int mChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    private int mChannelNum = 1;
    /**
     * True only after the platform echo canceler was created and enabled with a zero result;
     * getAECType reports it while a recorder exists.
     */
    private boolean mbSystemAEC = false;
    /**
     * Used as the audio source only when mAECTYpe is nonzero; the zero AEC type always records
     * from VOICE_COMMUNICATION instead.
     */
    private int mMic = 1;

    /**
     * Defaults until initAudioFormat recomputes them at each start from released; in the stereo
     * path mPeriodInFrames is used as a per-channel byte count, not a frame count.
     */
    private int mSampleRateInHz = 8000;
    private int mPeriodInFrames = 320;
    private int mBuffLen = 640;
    private int mReadDataLen = 256;

    private int mRecordState = RECORD_STATUS_RELEASE;
    private AudioCodec mAudioCodec = null;
    private AudioRecord mAudioRecorder = null;
    //rtp 类型
    private boolean mbRTPType = false;
    //aec类型
    private int mAECTYpe = 0;
    /**
     * Created on the recorder's session in startRecord and released in closeRecord.
     */
    private AcousticEchoCanceler mAec = null;
    private AutomaticGainControl mAgc = null;
    private int mMinBufferSize = 0;

    /**
     * When set, raw and split PCM are written to files under mAddr; the streams open lazily inside
     * the notification callback.
     */
    private boolean mbDebug = false;
    /**
     * Joined to file names by plain concatenation, so the path needs its trailing separator, e.g.
     * "/sdcard/" + "AudioEngine_origin.pcm".
     */
    private String mAddr = "/sdcard/";
    private FileOutputStream fos_Ori = null;
    private FileOutputStream fos_L = null;
    private FileOutputStream fos_R = null;
    private FileOutputStream fos_pcm = null;

    /**
     * Static, so it holds the session id of the most recent VOICE_COMMUNICATION recorder created
     * by any instance; it is left unchanged when a nonzero AEC type builds the recorder, and it is
     * -1 below API 16.
     */
    private static int mID;

    /**
     * Static, so setting it on one instance replaces it for every instance.
     */
    private static AudioEngineCallBack.AMerDataCallBack mAMerDataCallBack;

    /**
     * Set by the first setAudioPlayParam call and cleared by stopRecord; while set, later calls
     * only enable more codecs and leave rate and channels alone.
     */
    private boolean mbRecordParam = false;

    /**
     * Codec enable flags. Several can be true at once, and then each captured block is encoded
     * once per enabled codec. The numeric codec id used for each flag matches the case values in
     * setAudioPlayParam.
     */
    private boolean mbPCM = false;
    private boolean mbG711A = false;
    private boolean mbG711U = false;
    private boolean mbG722 = false;
    private boolean mbG726 = false;
    private boolean mbMPEG2 = false;
    private boolean mbAAC = false;
    private boolean mbOPUS = false;
    private boolean mbAACLD = false;
    private boolean mbG722basic = false;
    private boolean mbMP3 = false;

    /**
     * Returns the static session id described at mID; 0 until any instance has built a
     * VOICE_COMMUNICATION recorder.
     */
    public static int getSessionID() {
        return mID;
    }

    private void mixAudio(byte[] pBuffer, int len) {
        if (pBuffer != null || len > 0) {
            if (mAMerDataCallBack != null) {
                mAMerDataCallBack.onAMerDataCallBack(pBuffer, len);
            }
        }
    }

    private void rtpAudio(byte[] pRtpBuffer, int len) {
        if (pRtpBuffer != null || len > 0) {
            if (mAMerDataCallBack != null) {
                mAMerDataCallBack.onAMerDataCallBack(pRtpBuffer, len);
            }
        }
    }


    /**
     * The codec is used for preprocessing, encoding and muxing; capture and encoder setup call it
     * without a null check, so a non-null codec is expected.
     */
    public AudioRecoder(AudioCodec audioCodec) {
        mAudioCodec = audioCodec;
    }

    //释放
    public synchronized int closeRecord() {
        // Returning early when already released makes repeated close calls harmless.
        if (mRecordState == RECORD_STATUS_RELEASE) {
            return 0;
        }

        if (null != mAudioRecorder) {
            // Stop comes before release, and the listener is detached so no further periodic
            // notifications reach this instance.
            mAudioRecorder.stop();
            mAudioRecorder.setRecordPositionUpdateListener(null);
            mAudioRecorder.release();
            mAudioRecorder = null;
        }

        if (null != mAec) {
            mAec.release();
            mAec = null;
        }

        if (null != mAgc) {
            mAgc.release();
            mAgc = null;
        }

        // Debug streams are closed only while the debug flag is still set.
        if (mbDebug) {
            try {
                if (null != fos_Ori) {
                    fos_Ori.close();
                    fos_Ori = null;
                }
                if (null != fos_L) {
                    fos_L.close();
                    fos_L = null;
                }
                if (null != fos_R) {
                    fos_R.close();
                    fos_R = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The record-data callback is dropped here and must be set again before the next start;
        // the capture callbacks are kept.
        mDataCallBack = null;
        mEncOutBuffer = null;
        mMuxOutBuffer = null;

        Log.i(TAG, "close record");

        // The state is set last, after every resource above has been released.
        mRecordState = RECORD_STATUS_RELEASE;

        return 0;
    }

    //回声消除类型
    public int getAECType() {
        // While released it returns the configured type; once a recorder exists it reports the
        // effective one: 0 if the platform canceler was enabled, otherwise 1.
        if (mRecordState == RECORD_STATUS_RELEASE) {
            return mAECTYpe;
        } else {
            if (mbSystemAEC) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Sets buffer sizes for 32 ms of 16-bit audio at the supported rates, e.g. 16000 Hz gives
     * 16*2*16 = 512 bytes, 256 frames, read length 512; 48000 Hz gives 1536 bytes and 768 frames.
     */
    protected boolean initAudioFormat() {
        // stereo, sample rate 8000
        if (mChannelNum == 2 && mSampleRateInHz == 8000) {
            mBuffLen = 320;
            mPeriodInFrames = 160;
            mReadDataLen = mBuffLen;
            return true;
        }
        if (mSampleRateInHz == 8000 || mSampleRateInHz == 16000 || mSampleRateInHz == 32000 || mSampleRateInHz == 48000) {
            // At 8000 Hz mono this gives 8*2*16 = 256 bytes, with a 128-frame period.
            mBuffLen = (mSampleRateInHz / 1000) * 2 * 16;
            mPeriodInFrames = mBuffLen / 2;
            mReadDataLen = mBuffLen;
        } else {
            // Any other rate, e.g. 44100, falls back to 320 bytes and 160 frames regardless of the
            // rate.
            mBuffLen = 320;
            mPeriodInFrames = 160;
            mReadDataLen = 320;
        }
        return true;
    }

    @Override
    public synchronized void onPeriodicNotification(AudioRecord recorder) {
        // Notifications that arrive after stopRecord, or before startRecord sets the state, are
        // ignored.
        if (mRecordState != RECORD_STATUS_START) {
            return;
        }

        if (null != recorder) {
            // Reads at most one buffer, mBuffLen bytes; a zero or negative result skips this
            // period entirely.
            int bytes_read = recorder.read(mAudioBuffer, 0, mAudioBuffer.length);
            if (bytes_read <= 0) {
                Log.i(TAG, "read bytes is 0");
                return;
            }
            if (mChannelNum == 1) {

                // Raw mono PCM goes to the capture callback before any encoding.
                if (null != mCapDataCallBack) {
                    mCapDataCallBack.onCaptureDataCallBack(mAudioBuffer, bytes_read);
                }
                if (mbDebug) {
                    try {
                        // Opened on the first notification once debug is on, and appended to on
                        // every later one.
                        if (fos_pcm == null)
                            fos_pcm = new FileOutputStream(mAddr + "AudioEngine_origin.pcm");

                        if (fos_pcm != null) {
                            fos_pcm.write(mAudioBuffer, 0, bytes_read);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Each pass hands mReadDataLen bytes to preAudioData and stops on a nonzero
                // return. Because mReadDataLen equals the buffer length, a full read makes exactly
                // one pass.
                while (true) {
                    int iRet = mAudioCodec.preAudioData(mAudioBuffer, mReadDataLen);
                    if (iRet != 0) {
                        break;
                    }

                    if (mbPCM) {
                        // Only the PCM branch grows the output buffer to at least the bytes read;
                        // the other codecs write into the 4096-byte buffer as allocated.
                        if (mEncOutBuffer.length < bytes_read){
                            mEncOutBuffer = new byte[bytes_read];
                        }
                        int nDataSize = 0;
                        // The second argument selects the codec id, and the return value is the
                        // encoded length; the same id is passed to the data callback as the type.
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 0);
                        if (nDataSize > 0) {
                            // With RTP on, the encoded bytes are muxed into mMuxOutBuffer and that
                            // length is reported instead of the raw encoded length.
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(0, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(0, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    // Each branch below follows the same steps. Every codec writes into the same
                    // mEncOutBuffer, so a callback must use or copy the data before returning,
                    // because the next enabled codec overwrites it. Callbacks come in a fixed
                    // order per block: 0, 1, 2, 3, 4, 5, 9, 10, 6, 12, 11.
                    if (mbG711A) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 1);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(1, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(1, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbG711U) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 2);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(2, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(2, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbG722) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 3);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(3, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(3, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbG726) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 4);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(4, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(4, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbMPEG2) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 5);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(5, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(5, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbOPUS) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 9);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(9, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(9, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbAACLD) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 10);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(10, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(10, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbAAC) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 6);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(6, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(6, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbG722basic) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 12);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(12, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(12, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    if (mbMP3) {
                        int nDataSize = 0;
                        nDataSize = mAudioCodec.encodeAudioData(mEncOutBuffer, 11);
                        if (nDataSize > 0) {
                            if (mbRTPType) {
                                int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nDataSize, mMuxOutBuffer);
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(11, mMuxOutBuffer, muxLen);
                                }
                            } else {
                                if (null != mDataCallBack) {
                                    mDataCallBack.onRecordDataCallBack(11, mEncOutBuffer, nDataSize);
                                }
                            }
                        }
                    }

                    // Shifts any bytes beyond mReadDataLen to the front for the next pass; with a
                    // 512-byte read and a 512-byte read length the count reaches 0 and the loop
                    // ends.
                    bytes_read -= mReadDataLen;
                    if (bytes_read <= 0) {
                        break;
                    }

                    System.arraycopy(mAudioBuffer, mReadDataLen, mAudioBuffer, 0, bytes_read);
                }
            } else if (mChannelNum == 2) {
                // Splits interleaved frames, e.g. 640 bytes into 320 bytes per channel; the left
                // channel is the captured signal and the right is passed to the codec alongside
                // it.
                int mono_bytes = stereo2mono(mAudioBuffer, bytes_read,
                        mLeftAudioBuffer, mRightAudioBuffer, 16);
                if (mono_bytes > 0) {
                    // The left channel goes to the primary capture callback and the right channel
                    // to the Ex callback, each with the per-channel byte count.
                    if (null != mCapDataCallBack) {
                        mCapDataCallBack.onCaptureDataCallBack(mLeftAudioBuffer, mono_bytes);
                    }
                    if (null != mCapDataCallBackEx) {
                        mCapDataCallBackEx.onCaptureDataCallBackEx(mRightAudioBuffer, mono_bytes);
                    }

                    if (mbDebug) {
                        try {
                            if (fos_Ori == null)
                                fos_Ori = new FileOutputStream(mAddr + "AudioEngine_original_stereo.pcm");
                            if (fos_Ori != null) {
                                fos_Ori.write(mAudioBuffer, 0, bytes_read);
                            }

                            if (fos_L == null)
                                fos_L = new FileOutputStream(mAddr + "AudioEngine_mono_left.pcm");
                            if (fos_L != null) {
                                fos_L.write(mLeftAudioBuffer, 0, mono_bytes);
                            }

                            if (fos_R == null)
                                fos_R = new FileOutputStream(mAddr + "AudioEngine_mono_right.pcm");
                            if (fos_R != null) {
                                fos_R.write(mRightAudioBuffer, 0, mono_bytes);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Each pass feeds mPeriodInFrames bytes per channel, which startRecord set to
                    // half the stereo buffer. A full read, e.g. 320 bytes per channel against a
                    // 320-byte period, makes one pass.
                    while (true) {

                        if (mbG711A) {
                            // No codec id is passed here, and both channel lengths are the same
                            // per-channel byte count. Only the callback type id differs between
                            // branches. The stereo path checks only the flags for ids 1, 2, 0, 9,
                            // 10 and 12.
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);

                            if (nEncodeSize > 0) {
                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(1, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(1, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        if (mbG711U) {
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);
                            if (nEncodeSize > 0) {

                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(2, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(2, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        if (mbPCM) {
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);
                            if (nEncodeSize > 0) {

                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(0, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(0, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        if (mbOPUS) {
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);
                            if (nEncodeSize > 0) {

                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(9, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(9, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        if (mbAACLD) {
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);
                            if (nEncodeSize > 0) {

                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(10, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(10, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        if (mbG722basic) {
                            int nEncodeSize = mAudioCodec.encodeAudioDataWithRef(mLeftAudioBuffer, mPeriodInFrames, mRightAudioBuffer, mPeriodInFrames, mEncOutBuffer);
                            if (nEncodeSize > 0) {

                                if (mbRTPType) {
                                    int muxLen = mAudioCodec.muxAudioData(mEncOutBuffer, nEncodeSize, mMuxOutBuffer);
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(12, mMuxOutBuffer, muxLen);
                                    }
                                } else {
                                    if (null != mDataCallBack) {
                                        mDataCallBack.onRecordDataCallBack(12, mEncOutBuffer, nEncodeSize);
                                    }
                                }
                            }
                        }

                        // The leftover bytes of both channels are shifted to the front together so
                        // they stay aligned.
                        mono_bytes -= mPeriodInFrames;
                        if (mono_bytes <= 0) {
                            break;
                        }
                        System.arraycopy(mLeftAudioBuffer, mPeriodInFrames, mLeftAudioBuffer, 0, mono_bytes);
                        System.arraycopy(mRightAudioBuffer, mPeriodInFrames, mRightAudioBuffer, 0, mono_bytes);
                    }
                }
            }
        } else {
            Log.i(TAG, "record obj is null");
        }
    }

    /**
     * Rejected only while started. A change made while stopped is stored but takes effect only
     * after closeRecord, because startRecord reuses the stopped recorder.
     */
    public int setAECType(int eAECType) {
        if (mRecordState == RECORD_STATUS_START) {
            // This is the same negative code that stopRecord and setMicroPhone return when the
            // current state does not allow the call.
            return -2147483634;
        }
        mAECTYpe = eAECType;
        return 0;
    }

    /**
     * Overload for encoded output; the type argument passed to it is the codec id.
     */
    public synchronized void setAudioDataCallBack(AudioEngineCallBack.RecordDataCallBack callBack) {
        mDataCallBack = callBack;
    }

    //设置音频播放参数
    public void setAudioPlayParam(AudioCodecParam codecParam) {
        // Only the first call after construction or stopRecord sets the rate and channels. For
        // example, {16000, mono, 1} followed by {8000, stereo, 0} records at 16000 Hz mono with
        // both codec 1 and codec 0 enabled.
        if (!mbRecordParam) {
            mSampleRateInHz = codecParam.nSampleRate;

            // Any channel value other than 2, including 0, selects mono.
            if (codecParam.nChannel != 2) {
                mChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
                mChannelNum = 1;
            } else {
                mChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
                mChannelNum = 2;
            }
            mbRecordParam = true;
        }
        // Each call enables one more codec; flags are cleared only by stopRecord.
        switch (codecParam.nCodecType) {
            case 0:
                mbPCM = true;
                break;
            case 1:
                mbG711A = true;
                break;
            case 2:
                mbG711U = true;
                break;
            case 3:
                mbG722 = true;
                break;
            case 4:
                mbG726 = true;
                break;
            case 5:
                mbMPEG2 = true;
                break;
            case 9:
                mbOPUS = true;
                break;
            case 6:
                mbAAC = true;
                break;
            case 10:
                mbAACLD = true;
                break;
            case 12:
                mbG722basic = true;
                break;
            case 11:
                mbMP3 = true;
                break;
            default:
                // An unknown codec type enables nothing, but a first call still fixes the rate and
                // channels.
                Log.e(TAG, "setAudioParam param err");
        }
    }

    /**
     * Allowed only while released, since the source is read only when startRecord builds a new
     * recorder, and only when the AEC type is nonzero.
     */
    int setMicroPhone(int nChannel) {
        if (mRecordState != RECORD_STATUS_RELEASE) {
            return -2147483634;
        }

        switch (nChannel) {
            case 0:
                mMic = MediaRecorder.AudioSource.DEFAULT;
                break;
            case 1:
                mMic = MediaRecorder.AudioSource.MIC;
                break;
            case 2:
                mMic = MediaRecorder.AudioSource.CAMCORDER;
                break;
            default:
                // Any value outside 0 to 2 is rejected and leaves mMic unchanged.
                return -2147483645;
        }
        return 0;
    }

    /**
     * Read on every notification, so it can be switched while recording; mux output goes into the
     * 4096-byte mMuxOutBuffer.
     */
    public void setRTPType(boolean bRTP) {
        mbRTPType = bRTP;
    }

    public void setWriteFile(boolean bWrite) {
        mbDebug = bWrite;
    }

    /**
     * The address is stored as given and used as a file-name prefix, so it needs a trailing
     * separator.
     */
    public void setWriteFileEx(boolean bWrite, String addr) {
        mbDebug = bWrite;
        mAddr = addr;
    }

    //开始录音
    @SuppressLint("NewApi")
    public int startRecord(int nECType) {
        // A second start while started is refused with the state-error code.
        if (mRecordState == RECORD_STATUS_START) {
            return -2147483634;
        }

        try {
            // Only a released instance builds a recorder. A stopped one skips straight to
            // startRecording and reuses the old recorder, buffers and sizes, so rate or channel
            // changes need closeRecord first.
            if (mRecordState == RECORD_STATUS_RELEASE) {
                mMinBufferSize = AudioRecord.getMinBufferSize(mSampleRateInHz, mChannelConfig, AUDIO_FORMAT);

                // if hik aec

                if (mAECTYpe != 0) {
                    mAudioRecorder = new AudioRecord(mMic, mSampleRateInHz, mChannelConfig, AUDIO_FORMAT, mMinBufferSize);
                } else {
                    mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, mSampleRateInHz, mChannelConfig, AUDIO_FORMAT, mMinBufferSize);
                    // Session ids and the echo canceler are used only from API 16 on; below that
                    // the session id is -1.
                    if (Build.VERSION.SDK_INT >= 16) {
                        mID = mAudioRecorder.getAudioSessionId();
                        if (AcousticEchoCanceler.isAvailable()) {
                            mAec = AcousticEchoCanceler.create(mID);
                            if (mAec != null) {
                                int iRet = mAec.setEnabled(true);
                                // AudioEffect.setEnabled returns 0 on success; only then is the
                                // platform canceler counted as active and the codec told to use
                                // intercom type 0.
                                if (iRet == 0) {
                                    mbSystemAEC = true;
                                    // if use aec
                                    if (null != mAudioCodec) {
                                        mAudioCodec.setIntercomType(0);
                                    }
                                    Log.e(TAG, "system aec set succ,close hik aec");
                                } else {
                                    mbSystemAEC = false;
                                    Log.e(TAG, "system aec set fail");
                                }
                            }
                        } else {
                            mbSystemAEC = false;
                            Log.e(TAG, "system aec unsupportable");
                        }
                    } else {
                        mID = -1;
                    }
                }
                // Construction can fail without an exception, e.g. for an unsupported rate; this
                // returns Integer.MIN_VALUE and leaves the state as released.
                if (mAudioRecorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
                    Log.i(TAG, "AudioRecord STATE_UNINITIALIZED");
                    return Integer.MIN_VALUE;
                }

                initAudioFormat();

                // Stereo doubles the bytes, e.g. 8000 Hz: 320 becomes 640 bytes, and
                // mPeriodInFrames becomes 320, the per-channel byte count.
                if (mChannelNum == 2) {
                    mBuffLen *= 2;
                    mPeriodInFrames = mBuffLen / 2;
                }

                mAudioBuffer = new byte[mBuffLen];
                if (mChannelNum == 2) {
                    mLeftAudioBuffer = new byte[mBuffLen / 2];
                    mRightAudioBuffer = new byte[mBuffLen / 2];
                }

                // The period is set in frames so that one period fills one buffer. Mono 16000 Hz
                // uses 256 frames * 2 bytes = 512 bytes. Stereo 8000 Hz uses 320 / 2 = 160 frames
                // * 4 bytes = 640 bytes.
                int notificationPeriod = mPeriodInFrames;
                if (mChannelNum == 2) {
                    notificationPeriod = mPeriodInFrames / 2;
                }
                mAudioRecorder.setRecordPositionUpdateListener(this);
                // A negative return from setting the notification period aborts the start with
                // Integer.MIN_VALUE.
                int iRet = mAudioRecorder.setPositionNotificationPeriod(notificationPeriod);
                if (iRet < 0) {
                    return Integer.MIN_VALUE;
                }
                mMuxOutBuffer = new byte[4096];
            }
            mAudioRecorder.startRecording();
        } catch (Exception e) {
            Log.i(TAG, "AudioRecord record exception: " + e.toString());
            mAudioRecorder = null;
            return -2147483632;
        }
        // The encode buffer is reallocated on every start, including a restart from stopped.
        mEncOutBuffer = new byte[4096];

        // Encoders open in this fixed order; on the first nonzero code the recorder is released
        // and that code is returned.
        if (mbPCM) {
            int iRet = mAudioCodec.openAudioEncoder(0);
            if (iRet != 0) {
                Log.e(TAG, "pcm openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbG711A) {
            int iRet = mAudioCodec.openAudioEncoder(1);
            if (iRet != 0) {
                Log.e(TAG, "G711A openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbG711U) {
            int iRet = mAudioCodec.openAudioEncoder(2);
            if (iRet != 0) {
                Log.e(TAG, "G711U openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbG722) {
            int iRet = mAudioCodec.openAudioEncoder(3);
            if (iRet != 0) {
                Log.e(TAG, "G722 openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbG726) {
            int iRet = mAudioCodec.openAudioEncoder(4);
            if (iRet != 0) {
                Log.e(TAG, "G726 openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbMPEG2) {
            int iRet = mAudioCodec.openAudioEncoder(5);
            if (iRet != 0) {
                Log.e(TAG, "MPEG2 openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbAAC) {
            int iRet = mAudioCodec.openAudioEncoder(6);
            if (iRet != 0) {
                Log.e(TAG, "AAC openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbOPUS) {
            int iRet = mAudioCodec.openAudioEncoder(9);
            if (iRet != 0) {
                Log.e(TAG, "OPUS openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbAACLD) {
            int iRet = mAudioCodec.openAudioEncoder(10);
            if (iRet != 0) {
                Log.e(TAG, "AACLD openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbG722basic) {
            int iRet = mAudioCodec.openAudioEncoder(12);
            if (iRet != 0) {
                Log.e(TAG, "G722basic openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        if (mbMP3) {
            int iRet = mAudioCodec.openAudioEncoder(11);
            if (iRet != 0) {
                Log.e(TAG, "MPR openAudioEncoder ERR:" + iRet);
                return releaseOnEncoderError(iRet);
            }
        }

        int bytes_read = 0;
        // Reads and discards one buffer before the state becomes started; a negative result
        // returns an error without changing state.
        bytes_read = mAudioRecorder.read(mAudioBuffer, 0, mAudioBuffer.length);
        if (bytes_read < 0) {
            return -2147483632;
        }

        // The state is set to started first so that the closeRecord below does not take its early
        // return while the state is still released on a first start.
        mRecordState = RECORD_STATUS_START;
        if (mAudioRecorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            closeRecord();
            Log.e(TAG, "AudioRecord RECORDSTATE_STOPPED");
            return -2147483632;
        }

        return 0;
    }

    /**
     * startRecord returns this value directly, so the caller sees the codec's own failure code
     * instead of a class-defined one.
     */
    private int releaseOnEncoderError(int iRet) {
        // Any state other than released lets closeRecord tear the recorder down.
        mRecordState = RECORD_STATUS_STOP;
        closeRecord();
        return iRet;
    }

    /**
     * Splits interleaved 16-bit little-endian stereo into separate left and right buffers and
     * returns the byte count written to each, or 0 for null or empty input or any width other than
     * 16 bits.
     */
    public int stereo2mono(byte[] srcBuf, int srcLen,
                           byte[] leftBuf, byte[] rightBuf, int bitsPerSample) {
        if ((null == srcBuf) || (srcLen <= 0)
                || (null == leftBuf) || (null == rightBuf)) {
            return 0;
        }

        // For example, 16 bits gives 2 bytes per sample and is accepted, while 8 bits gives 1 and
        // returns 0.
        int bytesPerSample = bitsPerSample >> 3;
        if (bytesPerSample != 2) {
            Log.e(TAG, "stereo2mono: unsupport bits per sample:" + bitsPerSample);
            return 0;
        }

        int leftCount = 0;
        int rightCount = 0;
        // Each 4-byte frame holds the left low byte, left high byte, right low byte and right high
        // byte; 640 input bytes give 160 frames and 320 bytes per channel.
        for (int i = 0; i < srcLen; i += 4) {
            leftBuf[leftCount++] = srcBuf[i];     //leftLowValue;     //LITTLE_ENDIAN
            leftBuf[leftCount++] = srcBuf[i + 1];  //leftHighValue;    //LITTLE_ENDIAN

            rightBuf[rightCount++] = srcBuf[i + 2];     //rightLowValue;      //LITTLE_ENDIAN
            rightBuf[rightCount++] = srcBuf[i + 3];	//rightHighValue;     //LITTLE_ENDIAN
        }
        // When srcLen is a multiple of 4 the two values are equal; otherwise the last pass still
        // copies a whole frame and leftCount is returned.
        if (leftCount == (srcLen / 2)) {
            return srcLen / 2;
        } else {
            return leftCount;
        }
    }

    /**
     * Only a started recorder can be stopped; any other state returns the state-error code.
     */
    public synchronized int stopRecord() {
        if (mRecordState != RECORD_STATUS_START) {
            return -2147483634;
        }

        if (null != mAudioRecorder) {
            // The recorder is stopped but not released, so startRecord from the stopped state can
            // restart it.
            mAudioRecorder.stop();
        }

        if (null != mAudioCodec) {
            // One call closes the encoders, with no codec id passed, for all codecs opened by
            // startRecord.
            mAudioCodec.closeAudioEncoder();
        }

        mRecordState = RECORD_STATUS_STOP;
        // The parameter lock and every codec flag are cleared, so setAudioPlayParam must be called
        // again before a restart; otherwise no encoder opens and only capture callbacks fire.
        mbRecordParam = false;
        mbPCM = false;
        mbG711A = false;
        mbG711U = false;
        mbG722 = false;
        mbG726 = false;
        mbMPEG2 = false;
        mbAAC = false;
        mbOPUS = false;
        mbAACLD = false;
        mbG722basic = false;
        mbMP3 = false;
        Log.i(TAG, "stop record");

        return 0;
    }

    /**
     * Receives raw mono PCM, or the left channel in stereo.
     */
    public synchronized void setAudioDataCallBack(AudioEngineCallBack.CaptureDataCallBack callBack) {
        mCapDataCallBack = callBack;
    }

    /**
     * Receives the right channel; it is called only in stereo mode.
     */
    public synchronized void setAudioDataCallBack(AudioEngineCallBack.CaptureDataCallBackEx callBack) {
        mCapDataCallBackEx = callBack;
    }

    /**
     * Replaces the static callback shared by all instances, although the lock held is only this
     * instance's.
     */
    public synchronized void setAudioDataCallBack(AudioEngineCallBack.AMerDataCallBack callBack) {
        mAMerDataCallBack = callBack;
    }

    /**
     * Required by the listener interface; capture is driven only by periodic notifications.
     */
    @Override
    public void onMarkerReached(AudioRecord recorder) {

    }
}
