/*
 * Holds the codes and settings exchanged with the audio engine. Each instance carries six public
 * frequency-bound ints that default to 0 and are set directly, with nothing checking that an LFREQ
 * value stays below its HFREQ partner. The nested holder classes keep only static final int codes
 * and no state, so they work as namespaces and callers pass plain ints. Nothing ties an int to its
 * group, so equal codes from different groups, such as 1, cannot be told apart once passed. A
 * single enum gives the visualizer callback kinds a typed set.
 */
package com.hikvision.audio;

public class AudioEngineParam {

    // 频率上下限参数
    public int D_HFREQ;
    public int D_LFREQ;
    public int P_HFREQ;
    public int P_LFREQ;
    public int S_HFREQ;
    public int S_LFREQ;

    // 数据回调类型
    public static class DATA_CALLBACK_TYPE {

        // 回调下行PCM原始数据
        public  static final int PLAY_DATA_CALLBACK = 1; 

        /**
         * Codes in this group run 1 through 8 without gaps, so a value of 0 matches none of them.
         */
        public  static final int RECORDE_DATA_CALLBACK = 2;     // 回调上行PCM原始数据

        public  static final int CAPTURE_DATA_CALLBACK = 3;     // 回调上行编码的码流数据

        public  static final int ERROR_INFO_CALLBACK = 4;       // 回调错误信息码

        // cae智能对讲的AEC处理后数据回调
        public  static final int INTERCOM_PCMDATA_CALLBACK = 5;
        
        // 上行编码的码流数据回调
        public  static final int CAPTURE_DATA_CALLBACK_EX = 6;

        //混音数据回调
        public  static final int MIX_DATA_CALLBACK = 7;

        //重采样数据回调
        public  static final int RESAMPLE_DATA_CALLBACK = 8;   

    };

    // 参数所属模块
    public static class PARAM_MODE_TYPE {
        public  static final int PARAM_MODE_RECORDE = 1;    // 参数归类到录音模块
        public  static final int PARAM_MODE_PLAY = 2;       // 参数归类到播放模块
    };

    // 音频引擎模式
    public static class CAE_MODE_TYPE {
        public  static final int CAE_PLAY = 1;              // 播放模式
        public  static final int CAE_RECORDE = 2;           // 录音模式
        public  static final int CAE_INTERCOM = 3;          // 双向对讲模式
        public  static final int CAE_FILE_LOCAL_PLAY = 4;   // 本地文件播放模式
        public  static final int CAE_FILE_STREAM_PLAY = 5;  // 文件流的播放模式
    };

    // 扬声器类型
    public static class SPEAKER_TYPE {
        /**
         * Unlike the callback, module and mode groups above, which start at 1, this group and
         * those after it start at 0.
         */
        public final static int SPEAKER_VOICE_CALL = 0; 
        public final static int SPEAKER_MUSIC = 1;
    }

    // AEC参考长度
    public static class AEC_REFLEN {
        public  final static int AEC_REFLEN_ZERO = 0;
        public  final static int AEC_REFLEN_ONE = 1;
        public  final static int AEC_REFLEN_TWO = 2;
    }


    // 降噪等级
    public static class ANR_LEVEL {
        /**
         * Ten levels, 0 through 9, each constant equal to its own number, so a level can be passed
         * as that number directly.
         */
        public  final static int ANR_LEVER_ZERO = 0;
        public  final static int ANR_LEVER_ONE = 1;
        public  final static int ANR_LEVER_TWO = 2;
        public  final static int ANR_LEVER_THREE = 3;
        public  final static int ANR_LEVER_FOUR = 4;
        public  final static int ANR_LEVER_FIVE = 5;
        public  final static int ANR_LEVER_SIX = 6;
        public  final static int ANR_LEVER_SEVEN = 7;
        public  final static int ANR_LEVER_EIGHT = 8;
        public  final static int ANR_LEVER_NINE = 9;
    }

    // 回声消除等级
    public static class AEC_LEVEL {
        /**
         * Four levels, 0 through 3, with each value matching its name.
         */
        public  final static int AEC_LEVEL_ZERO = 0;
        public  final static int AEC_LEVEL_ONE = 1;
        public  final static int AEC_LEVEL_TWO = 2;
        public  final static int AEC_LEVEL_THREE = 3;
    }

    // 降噪开关
    public static class ANR_SWITCH {
        public  final static int ANR_CLOSE = 0;         // CLOSE
        public  final static int ANR_OPEN = 1;          // OPEN
    }

    // 回声消除开关
    public static class AEC_SWITCH {
        public  final static int AEC_CLOSE = 0;         // CLOSE
        public  final static int AEC_OPEN = 1;          // OPEN
    }


    // 获取AEC/ANR配置的命令字
    public static class AEC_CONFIG {
        /**
         * These query codes run 1 to 6 and, unlike the switch and level values above, do not start
         * at 0.
         */
        public  final static int GET_AEC_SWITCH = 1;
        public  final static int GET_AEC_LEVEL = 2;
        public  final static int GET_ANR_SWITCH = 3;
        public  final static int GET_ANR_LEVEL = 4;
        public  final static int GET_AEC_REFLEN = 5;
        public  final static int GET_AEC_VERSION = 6;   // 获取AEC算法版本号
    };


    // 音频文件格式类型
    public static class AUDFILE_FOMMAT_TYPE {
        /**
         * UNKNOW takes the value right after the three named formats, 0 to 2.
         */
        public final static int AUD_FILE_FORMAT_WAV = 0;
        public final static int AUD_FILE_FORMAT_AAC = 1;
        public final static int AUD_FILE_FORMAT_MP3 = 2;
        public final static int AUD_FILE_FORMAT_UNKNOW = 3;
    }

    
    // 结束类型
    public static class END_TYPE {
        public  final static int CAPTURE_END_TYPE = 0;
        public  final static int PLAY_END_TYPE = 1;
    }


    // 增益（AGC）参数type
    public static class AGC_PARAM_TYPE {
        /**
         * The type code picks which gain parameter a value applies to; the codes run 0 to 3.
         */
        public  final static int AGC_GAIN_LEVEL = 0;        // 增益等级
       public  final static int AGC_LIMIT_FLAG = 1;        // AGC软限幅选项
       public  final static int AGC_MAX_GAIN = 2;          // 最大增益
       public  final static int AGC_NOISE_LEVEL = 3;       // 噪声等级
    }


    // Visualizer回调fft和wave类型
    public enum VISUALIZER_CALLBACK_TYPE {     
    	/**
    	 * Ordinals follow declaration order, FFT 0 and WAVEFORM 1, so reordering these changes
    	 * ordinal() and the order of values().
    	 */
    	VISUALIZER_CALLBACK_FFT_DATA,
    	VISUALIZER_CALLBACK_WAVEFORM_DATA
    }

}
