package com.huawei.huaweiwearable.callback;

/**
 * class IResultReportCallback : override these functions to receive the result of a request
 *  
 * 
 * 1.onSuccess(Object object)
 * 2.onFailure(int err_code, String err_msg)
 * 
 */
public class IResultReportCallback {
	/**
	 * onSuccess base of operate,you can get the others
	 *
	 * @param object: result of the operate as OBJECT,like:true
	 */
	public void onSuccess(Object object) {
    }

	/**
	 * onFailure function,manage some problems,get some errors
	 *
	 * @param err_code:    ERROR_CODE: 100100 APP因未安装而不支持
	 *                     ERROR_CODE: 100101 设备不支持
	 *                     ERROR_CODE: 100102 请求参数为空
	 *                     ERROR_CODE: 100103 请求参数错误
	 * @param err_msg: some errors
	 */
    public void onFailure(int err_code, String err_msg) {
    }
}
