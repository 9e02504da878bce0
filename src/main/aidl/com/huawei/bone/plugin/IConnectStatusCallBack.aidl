package com.huawei.bone.plugin;

/**
 * Connection changes of the band, told by the health app's service.
 */
interface IConnectStatusCallBack {
    void onConnectStatusChange(int deviceType, String macAddress, int status, int err_code);
}
