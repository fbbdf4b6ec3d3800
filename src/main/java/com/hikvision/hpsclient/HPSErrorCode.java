/*
 * Names integer error codes of the HPS client, grouped by module: common socket, async IO and
 * parameter errors, transport, RTSP signalling, stream transport and stream data callbacks. As
 * interface fields they are implicitly public static final, and any class implementing the
 * interface can use them unqualified. The values run from 24373856 to 24373937 with no value
 * repeated, so a lookup by value finds exactly one constant. Source order does not always follow
 * numeric order, so find a code by its value rather than by its position.
 */
package com.hikvision.hpsclient;

public interface HPSErrorCode {
    // 公共部分
    public static final int HPS_PUBLIC__SOCKET_CREATE_FAILED = 24373856; // 创建socket失败
    /**
     * The socket-stage codes run consecutively from 24373856 (create) to 24373863 (invalid
     * handle), in the order they are declared.
     */
    public static final int HPS_PUBLIC__SOCKET_SETREUSEADDR_FAILED = 24373857;
    public static final int HPS_PUBLIC__SOCKET_MAKEADDR_FAILED = 24373858;
    public static final int HPS_PUBLIC__SOCKET_SETBUFFERSIZE_FAILED = 24373859;
    public static final int HPS_PUBLIC__SOCKET_BIND_FAILED = 24373860;
    public static final int HPS_PUBLIC__SOCKET_LISTEN_FAILED = 24373861;
    public static final int HPS_PUBLIC__SOCKET_CONNECT_FAILED = 24373862;
    public static final int HPS_PUBLIC__SOCKET_HANDLE_INVALID = 24373863;
    // 异步IO库
    public static final int HPS_PUBLIC__ASYNCIO_BINDIOQUENE_FAILED = 24373864;
    public static final int HPS_PUBLIC__ASYNCIO_SENDDATA_FAILED = 24373865; //AsnycIO 发送数据失败
    public static final int HPS_PUBLIC__ASYNCIO_RECVDATA_FAILED = 24373866; //AsnycIO 接收数据失败
    public static final int HPS_PUBLIC__ASYNCIO_POSTIOSTATUS_FAILED = 24373867; //AsnycIO 投递IO状态失败
    public static final int HPS_PUBLIC__ASYNCIO_ACCEPT_FAILED = 24373868; //AsnycIO accept 失败
    public static final int  HPS_PUBLIC__ASYNCIO_BINDIOHANDLE_FAILED = 24373869; //AsnycIO 绑定IO句柄失败

    /**
     * Codes 24373870 to 24373872 cover memory allocation, bad function arguments and unsupported
     * features.
     */
    public static final int  HPS_PUBLIC__MELLOC_MEM_FAILED = 24373870; //申请内存失败
    public static final int  HPS_PUBLIC__FUNC_PARAMS_INVALID = 24373871; //函数参数无效
    public static final int  HPS_PUBLIC__FUNC_NOT_SUPPORT = 24373872; //不支持该功能

    /**
     * Codes 24373873 to 24373879 cover token, session handle, URL, length, RTSP reply, transfer
     * method and htrace failures.
     */
    public static final int   HPS_PUBLIC__IDENTIFY_TOKEN_INVALID = 24373873; //身份TOKEN校验失败
    public static final int   HPS_PUBLIC__SESSIONHANDLE_INVALID = 24373874; //sessionHandle 无效
    public static final int   HPS_PUBLIC__URL_FORMAT_INVALID = 24373875; //URL格式无效
    public static final int  HPS_PUBLIC__LENGTH_OUTLIMIT = 24373876; //长度超限

    public static final int  HPS_PUBLIC__RTSP_RSP_ERROR = 24373877; //RTSP回应错误
    public static final int   HPS_PUBLIC__TRANSMETHOD_INVALID = 24373878; //传输方式无效
    public static final int   HPS_PUBLIC__HTRACE_FUNC_FAIL = 24373879; // htrace函数调用失败

    // 传输部分
    public static final int HPS_TRANS__REPEAT_OPEN_FAILED = 24373880; // 重复打开失败
    /**
     * The transport group holds two codes, 24373880 and 24373881, and the RTSP group starts at
     * 24373883.
     */
    public static final int HPS_TRANS__SOCKET_SETMULTITTL_FAILED = 24373881; // 设置组播TTL失败

    // RTSP部分
    public static final int  HPS_RTSP__RSAKEY_INIT_FAILED = 24373883; //RSA密钥初始化失败
    public static final int   HPS_RTSP__RSA_ENCRYPT_FAILED = 24373884; // RSA加密失败
    public static final int  HPS_RTSP__AES_ENCRYPT_FAILED = 24373885; //AES加密失败
    /**
     * Declared before 24373886 although its value is one higher, one of the places where source
     * order and numeric order differ.
     */
    public static final int  HPS_RTSP__GET_RAND_NUM_FAIL = 24373887; //生成随机数失败
    public static final int   HPS_RTSP__BASIC_ENCODE_FAILED = 24373886; //BASE64编码失败
    public static final int   HPS_RTSP__ASYNC_CB_EXCEPTION = 24373888; //异步函数回调异常
    public static final int   HPS_RTSP__SESSION_STATE_INVALID = 24373889; //sessionHandle状态无效
    public static final int   HPS_RTSP__ASYNCINFO_INVALID = 24373890; //异步调用信息无效
    public static final int   HPS_RTSP__CONFIG_SESSION_INVALID = 24373891; //配置路由时sessionHandle无效
    /**
     * IP conversion is 24373893, and the timeout codes that follow resume at 24373894.
     */
    public static final int   HPS_RTSP__IPCONVERT_FAILED = 24373893; //IP转换出错
    // RTSP 接收回应超时
    public static final int   HPS_RTSP__RECV_DESCRIBE_TIMEOUT = 24373895; //接收DESCRIBE回应超时
    public static final int   HPS_RTSP__SEND_DESCRIBE_ERROR = 24373894; //发送DESCRIBE错误
    public static final int   HPS_RTSP__RECV_SETUP_TIMEOUT = 24373897; //接收SETUP回应超时
    public static final int   HPS_RTSP__SEND_SETUP_ERROR = 24373896; //发送SETUP错误
    public static final int  HPS_RTSP__RECV_PLAY_TIMEOUT = 24373899; //接收 PLAY回应超时
    public static final int  HPS_RTSP__SEND_PLAY_ERROR = 24373898; //发送 PLAY错误
    public static final int  HPS_RTSP__RECV_TREARDWN_TIMEOUT = 24373901; //接收TEARDOWN回应超时
    public static final int  HPS_RTSP__SEND_TREARDOWN_ERROR = 24373900; //发送TEARDOWN错误
    public static final int  HPS_RTSP__RECV_OPTIONS_TIMEOUT = 24373903; //接收OPTIONS回应超时
    public static final int  HPS_RTSP__SEND_OPTIONS_ERROR = 24373902; //发送OPTIONS错误
    public static final int  HPS_RTSP__RECV_PAUSE_TIMEOUT = 24373905; //接收PAUSE回应超时
    public static final int  HPS_RTSP__SEND_PAUSE_ERROR = 24373904; //发送PAUSE错误
    public static final int   HPS_RTSP__RECV_FORCEIFRAME_TIMEOUT = 24373907; //接收FORCEIFRAME回应超时
    public static final int  HPS_RTSP__SEND_FORCEIFRAME_ERROR = 24373906; //发送FORCEIFRAME错误
    public static final int  HPS_RTSP__RECV_SETPARAMETER_TIMEOUT = 24373909; //接收SETPARAMETER回应超时
    public static final int  HPS_RTSP__SEND_SETPARAMETER_ERROR = 24373908; //发送SETPARAMETER错误


    /**
     * Codes 24373910 to 24373914 cover receive-side problems, and RECV_NOT_FULL is declared ahead
     * of the lower ASYNC_RECV_TIMEOUT.
     */
    public static final int  HPS_RTSP__RECV_NOT_FULL = 24373911; //接收数据不完整
    public static final int  HPS_RTSP__ASYNC_RECV_TIMEOUT = 24373910; //接收远端回应超时
    public static final int  HPS_RTSP__PARSE_RTSP_FAILED = 24373912; //解析远端回应失败
    public static final int HPS_RTSP__HEARTBEAT_TIMEOUT = 24373913; // RTSP心跳包超时
    public static final int HPS_RTSP__PROC_RECVDATA_EXCEPTION = 24373914; // RTSP处理接收数据异常

    // 流传输部分
    public static final int  HPS_RTSP__GET_SERVER_UDPPORT_FAIL = 24373915; //获取服务端UDP端口失败
    /**
     * This stream-transport group keeps the HPS_RTSP__ prefix, so the prefix alone does not tell
     * the module; its codes span 24373915 to 24373925.
     */
    public static final int  HPS_RTSP__CREATE_UDPTRANS_FAIL = 24373916; //创建UDP传输失败
    public static final int  HPS_RTSP__CREATE_TCPTRANS_FAIL = 24373917; //创建TCP传输失败
    public static final int  HPS_RTSP__OPEN_UDPTRANS_FAIL = 24373918; //打开UDP传输失败
    public static final int  HPS_RTSP__OPEN_TCPTRANS_FAIL = 24373919; //打开TCP传输失败
    public static final int  HPS_RTSP__SOCKET_SETOPT_FAIL = 24373920; //设置SOCKET失败
    public static final int   HPS_RTSP__SERVER_NOT_VTM = 24373921; //非VTM服务器
    public static final int  HPS_RTSP__NO_RTSP_SESSION = 24373923; // 流会话不存在
    public static final int  HPS_RTSP__HANDLE_ALREADY_IN_QUENE = 24373924; // 句柄已存在
    /**
     * At 24373922 this is the lowest of the three codes around it, although it is declared after
     * 24373923 and 24373924.
     */
    public static final int  HPS_RTSP__THREAD_HANDLE_INVALID = 24373922; // 线程句柄无效
    public static final int  HPS_RTSP__CREATE_ASYNC_QUENE_FAIL = 24373925; // 创建异步队列失败

    //STREAM模块 数据回调异常====================================================

	public static final int HPS_STREAM__CB_BLOCK 			= 24373926; // 回调阻塞
	/**
	 * Stream data-callback codes are consecutive and in declaration order, from 24373926 (callback
	 * blocked) to 24373937 (retries exhausted).
	 */
	public static final int HPS_STREAM__SYSTRANS_FAIL 		= 24373927; // 转系统流失败
	public static final int HPS_STREAM__GET_EXEPATH_FAIL 	= 24373928; // 获取可执行路径失败
	public static final int HPS_STREAM__FILE_OPEN_FAIL 		= 24373929; // 打开文件失败
	public static final int HPS_STREAM__JSON_PARSE_FAIL 	= 24373930; // 解析json失败
	public static final int HPS_STREAM__PARSE_SDP_FAIL 		= 24373931; // 解析sdp流程失败
	public static final int HPS_STREAM__NOT_INIT = 24373932; // 未初始化
	public static final int HPS_STREAM__RTSP_CLIENT_INIT_FAIL 	= 24373933; // rtsp初始化失败
	public static final int HPS_STREAM__MEDIACOUNT_LESS_ZERO = 24373934; //媒体数量小于零
	public static final int HPS_STREAM__ABSTIME_ERROR = 24373935; // 绝对时间错误
	public static final int HPS_STREAM__BUFFER_TOO_SHORT = 24373936; // 缓冲区过短
	public static final int HPS_STREAM__TRY_TIMES_FAIL = 24373937; // 重试次数失败
}
