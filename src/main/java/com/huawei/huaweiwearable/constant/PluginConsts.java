package com.huawei.huaweiwearable.constant;

/**
 * class PluginConsts : you can get some package names and action strings, but no functions that can execute
 * 
 * 
 */
public class PluginConsts {

	/**
	 * HW_APP_PACKAGE_NAME:: huawei Bone package_name
	 */
	public static final String HW_APP_PACKAGE_NAME = "com.huawei.bone";

	/**
	 * HUAWEISERVICE_ACTION:: huawei Bone Service action_name
	 */
	public static final String HUAWEISERVICE_ACTION = "action_bind_health_huawei_service";

	/**
	 * debug switch, true is debug
	 */
	public static final boolean mDebug = true;

}
