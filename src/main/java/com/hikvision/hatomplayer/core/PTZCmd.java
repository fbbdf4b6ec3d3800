/*
 * Groups PTZ command codes into action, direction and lens control, preset and cruise sets, each
 * preceded by an empty CLASS-retention marker annotation; all values are plain int constants.
 */
package com.hikvision.hatomplayer.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : PTZ命令值
 */
public class PTZCmd {

    /**
     * Marker annotation with no members, kept in class files but not at run time.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Action {
    }

    /**
     * 激活云台控制命令
     */
    public static final int ACTION_START = 0;
    /**
     * 停止云台控制命令
     */
    public static final int ACTION_END = 1;

    @Retention(RetentionPolicy.CLASS)
    public @interface Control {
    }

    public static final int CUSTOM_CMD_GOTO_PRESET = 0x27;    // 调用预置点
    public static final int CUSTOM_CMD_AUTO = 0x1d;

    // 方向控制
    public static final int CUSTOM_CMD_LEFT = 0x17;
    /**
     * Direction codes fill 0x15 to 0x1C with no gaps, the four straight moves first and the
     * diagonals after.
     */
    public static final int CUSTOM_CMD_RIGHT = 0x18;
    public static final int CUSTOM_CMD_UP = 0x15;
    public static final int CUSTOM_CMD_DOWN = 0x16;
    public static final int CUSTOM_CMD_UP_LEFT = 0x19;
    public static final int CUSTOM_CMD_UP_RIGHT = 0x1A;
    public static final int CUSTOM_CMD_DOWN_LEFT = 0x1B;
    public static final int CUSTOM_CMD_DOWN_RIGHT = 0x1C;

    // 镜头控制
    public static final int CUSTOM_CMD_ZOOM_IN = 0x0B;
    /**
     * Lens codes 0x0B to 0x10 come in opposing pairs: zoom, focus and iris each take two
     * consecutive values.
     */
    public static final int CUSTOM_CMD_ZOOM_OUT = 0x0C;
    public static final int CUSTOM_CMD_FOCUS_NEAR = 0x0D;
    public static final int CUSTOM_CMD_FOCUS_FAR = 0x0E;
    public static final int CUSTOM_CMD_IRIS_UP = 0x0F;
    public static final int CUSTOM_CMD_IRIS_DOWN = 0x10;


    @Retention(RetentionPolicy.CLASS)
    public @interface Preset {
    }

    // 预置点控制
    public static final int CUSTOM_CMD_SET_PRESET = 0x08;
    /**
     * Preset codes 0x08 and 0x09 set and clear a preset; listing uses 0x28, next to the
     * goto-preset code 0x27.
     */
    public static final int CUSTOM_CMD_CLE_PRESET = 0x09;
    public static final int CUSTOM_CMD_GET_PRESETS = 0x28;

    @Retention(RetentionPolicy.CLASS)
    public @interface Cruise {
    }


    /**
     * Cruise codes split into editing values 0x1E to 0x21 and the run/stop pair 0x25 and 0x26.
     */
    public static final int CLE_PRE_SEQ = 0x21;    // 删除巡航中的某一个预置点
    public static final int FILL_PRE_SEQ = 0x1E;    // 将某一个预置点加入到巡航中
    public static final int RUN_SEQ = 0x25;    // 开始巡航
    public static final int SET_SEQ_DWELL = 0x1F;    // 设置巡航中某一点的停顿时间
    public static final int SET_SEQ_SPEED = 0x20;    // 设置巡航中某一点的速度
     public static final int STOP_SEQ = 0x26;    // 停止巡航

    // 不支持的PTZ命令&无效值
    public static final int CUSTOM_CMD_INVALID = -1;
    // 默认的PTZ命令速度值
    public static final int DEFAULT_PTZ_SPEED = 4;
}
