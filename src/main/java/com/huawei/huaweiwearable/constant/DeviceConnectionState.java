package com.huawei.huaweiwearable.constant;

/**
 * class DeviceConnectionState : you can get some class memory,connection states,no functions that can execute.
 * 
 */
public class DeviceConnectionState {
	/**
	 * UNKNOWN::unknown state of the device.
	 */
	public static final int DEVICE_UNKNOWN = 0;

	/**
	 * DEVICE_CONNECTING::start connect to
	 */
	public static final int DEVICE_CONNECTING = 1;

	/**
	 * END connected 
	 */
	public static final int DEVICE_CONNECTED = 2;

	/**
	 * if can't connect
	 */
	public static final int DEVICE_CONNECT_FAILED = 3;

	/**
	 * can execute the operate of disconnect
	 */
	public static final int DEVICE_DISCONNECTING = 4;
    
	/**
	 * if the devices being disconnected
	 */
	public static final int DEVICE_DISCONNECTED = 5;

	/**
	 * if the devices can't be disconnected
	 */
	public static final int DEVICE_DISCONNECT_FAILED = 6;
}
