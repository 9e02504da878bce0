package com.huawei.huaweiwearable.callback;

/**
 * class IDeviceConnectStatusCallback : to follow the connection of a device, override onConnectStatusChange
 * this function shows the device connecting informations 
 *  
 *  1.onConnectStatusChange(int deviceType, String macAddress, int status, int err_code)
 *  
 */
public class IDeviceConnectStatusCallback {
	/**
	 * 	called when the connection state of a device changes
	 *
	 * @param deviceType the type of device
	 * @param macAddress the mac address of the device
	 * @param status:    0:DEVICE_UNKNOWN(unkown error); 
	 * 					 1:DEVICE_CONNECTING(start connect);
	 * 					 2:DEVICE_CONNECTED (end connected); 
	 * 					 3:DEVICE_CONNECT_FAILED (if can't connect);
	 * 					 4:DEVICE_DISCONNECTING (start disconnect);
	 * 					 5:DEVICE_DISCONNECTED (end disconnected);
	 * 					 6:DEVICE_DISCONNECT_FAILED (if disconnected failed) 
	 * 
	 * @param err_code	whether connect success,check ErrorCode
	 */
	public void onConnectStatusChange(int deviceType, String macAddress, int status, int err_code) {
    }
}
