package com.huawei.huaweiwearable.constant;

/**
 * class DeviceType : you can get wearable equipment types.
 * 
 */
public final class DeviceType {
	/**
	 * HUAWEI_TALKBAND_B2: Talkband B2
	 */
	public static final int HUAWEI_TALKBAND_B2 = 1;
}
