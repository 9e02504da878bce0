package com.huawei.bone.plugin;

import com.huawei.bone.plugin.IBaseResponseCallback;
import com.huawei.bone.plugin.IConnectStatusCallBack;

/**
 * Binder contract of the health app's service (action action_bind_health_huawei_service).
 * Data goes both ways as Gson JSON; times are in seconds.
 */
interface IHuaweiWearableAPI {
    void setAlarmList(int deviceType, String alarmList, IBaseResponseCallback callback);

    void getAlarmList(int deviceType, IBaseResponseCallback callback);

    void deleteAlarms(int deviceType, in int[] index, IBaseResponseCallback callback);

    void setSportGoal(int deviceType, String sportGoals, IBaseResponseCallback callback);

    void getSportGoal(int deviceType, IBaseResponseCallback callback);

    void setUserInfo(int deviceType, String userInfo, IBaseResponseCallback callback);

    void getUserInfo(int deviceType, IBaseResponseCallback callback);

    void getHealthDataByTime(int deviceType, int startTime, int endTime, IBaseResponseCallback callback);

    void getFrameCountByTime(int deviceType, int startTime, int endTime, IBaseResponseCallback callback);

    void getHealthtDataByFrame(int deviceType, int index, IBaseResponseCallback callback);

    void getHealthDataCurrentDay(int deviceType, IBaseResponseCallback callback);

    void getGMTTime(int deviceType, IBaseResponseCallback callback);

    void getBatteryLevel(int deviceType, IBaseResponseCallback callback);

    String getBondedDeviceType();

    int getDeviceType();

    void connectDevice(int deviceType);

    int getConnectStatus(int deviceType);

    void registerDeviceConnectStatusCallback(int deviceType, IConnectStatusCallBack callback);
}
