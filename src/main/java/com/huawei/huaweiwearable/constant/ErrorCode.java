package com.huawei.huaweiwearable.constant;

/**
 * class ErrorCode : you can get the ERRORCODE,no functions that can execute
 * 
 * 
 * errorcode
 *  ERROR_CODE: 100000 : 成功
	ERROR_CODE: 100001 : 无法确定的错误
	ERROR_CODE: 100002 : 不支持该请求
	ERROR_CODE: 100003 : 禁止操作
	ERROR_CODE: 100004 : 系统忙
	ERROR_CODE: 100005 : 请求格式错误
	ERROR_CODE: 100006 : 请求参数错误
	ERROR_CODE: 100007 : 系统内存不足
	ERROR_CODE: 100008 : 响应超时
	ERROR_CODE: 100100 : 手机手环健康APP没有安装
	ERROR_CODE: 100101 : 设备不支持
	ERROR_CODE: 100102 : 请求参数为空
	ERROR_CODE: 100103 : 请求参数错误
	ERROR_CODE: 100104 : 健康服务没有启动
	ERROR_CODE: 100105 : 健康服务没有绑定
	ERROR_CODE: 100106 : 未知错误

 */
public class ErrorCode {
    //-----------------------------------------------
    // 错误码定义
    //-----------------------------------------------

    /**
     * APP不支持
     */
    public static final int APP_NOT_INSTALL = 100100;

    /**
     * APP不支持 信息
     */
    public static final String APP_NOT_INSTALL_INFO = "您还没有安装华为健康APP!!";

    /**
     * 设备不匹配
     */
    public static final int DEVICE_ERROR = 100101;
    /**
     * 设备不匹配 信息
     */
    public static final String DEVICE_ERROR_INFO = "DEVICE IS NOT SUPPORT !!! ";

    /**
     * 参数为null
     */
    public static final int PARAMETER_NULL = 100102;
    /**
     * 参数为null 信息
     */
    public static final String PARAMETER_NULL_INFO = "REQUEST PARAMETER IS NULL !!! ";

    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR = 100103;
    /**
     * 参数错误 信息
     */
    public static final String PARAMETER_ERROR_INFO = "REQUEST PARAMETER IS ERROR !!! ";

    /**
     * 服务没有启动
     */
    public static final int SERVICE_NOT_START = 100104;
    /**
     * 服务没有启动 信息
     */
    public static final String SERVICE_NOT_START_INFO = "HUAWEISERVICE IS NOT START !!! ";

    /**
     * 服务没有绑定
     */
    public static final int SERVICE_NOT_BIND = 100105;
    /**
     * 服务没有绑定 信息
     */
    public static final String SERVICE_NOT_BIND_INFO = "HUAWEISERVICE IS NOT BIND !!! ";

    /**
     * 未知错误
     */
    public static final int UNKNOW_ERROR = 100106;

    /**
     * 未知错误 信息
     */
    public static final String UNKNOW_ERROR_INFO = "UNKNOW_ERROR";

    //-----------------------------------------------
    // 服务错误码定义
    //-----------------------------------------------

    /**
     * 成功
     */
	public static final int ERROR_CODE_NUMBER_OK = 100000;
    
    /**
     * 成功
     */
	public static final String ERROR_CODE_INFO_OK = "SUCCESS";

    /**
     * 无法确定的错误
     */
	public static final int ERROR_CODE_NUMBER_UNKNOW = 100001;
    /**
     * 无法确定的错误
     */
	public static final String ERROR_CODE_INFO_UNKNOW = "UNKNOW ERROR";

    /**
     * 不支持该请求
     */
	public static final int ERROR_CODE_NUMBER_REQUEST_UNSUPPORT = 100002;
    /**
     * 不支持该请求
     */
	public static final String ERROR_CODE_INFO_REQUEST_UNSUPPORT = "NOT SUPPORT THIS REQUEST";

    /**
     * 禁止操作
     */
    public static final int ERROR_CODE_NUMBER_NO_PERMISSION = 100003;
    /**
     * 禁止操作
     */
    public static final String ERROR_CODE_INFO_NO_PERMISSION = "NO PERMISSION";

    /**
     * 系统忙
     */
    public static final int ERROR_CODE_NUMBER_SYSTEM_BUSY = 100004;
    /**
     * 系统忙
     */
    public static final String ERROR_CODE_INFO_SYSTEM_BUSY = "SYSTEM BUSY";

    /**
     * 请求格式错误
     */
    public static final int ERROR_CODE_NUMBER_REQUEST_FORMAT_ERROR = 100005;
    /**
     * 请求格式错误
     */
    public static final String ERROR_CODE_INFO_REQUEST_FORMAT_ERROR = "REQUEST FORMAT ERROR";

    /**
     * 请求参数错误
     */
    public static final int ERROR_CODE_NUMBER_REQUEST_PARAMETER_ERROR = 100006;
    /**
     * 请求参数错误
     */
    public static final String ERROR_CODE_INFO_REQUEST_PARAMETER_ERROR = "REQUEST PARAMETER ERROR";

    /**
     * 系统内存不足
     */
    public static final int ERROR_CODE_NUMBER_SYSTEM_MEMORY_INADEQUATE = 100007;
    /**
     * 系统内存不足
     */
    public static final String ERROR_CODE_INFO_SYSTEM_MEMORY_INADEQUATE = "MEMORY ERROR";

    /**
     * 响应超时
     */
    public static final int ERROR_CODE_NUMBER_RESPONSE_TIMEOUT = 100008;
    /**
     * 响应超时
     */
    public static final String ERROR_CODE_INFO_RESPONSE_TIMEOUT = "RESPONSE TIMEOUT";

}
