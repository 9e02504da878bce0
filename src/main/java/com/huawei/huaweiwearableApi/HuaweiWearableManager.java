package com.huawei.huaweiwearableApi;

import android.content.Context;
import android.util.Log;

import com.huawei.huaweiwearable.callback.IDeviceConnectStatusCallback;
import com.huawei.huaweiwearable.callback.IResultReportCallback;
import com.huawei.huaweiwearable.data.DataAlarm;
import com.huawei.huaweiwearable.data.DataHealthGoal;
import com.huawei.huaweiwearable.data.DataUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * HuaweiWearableManager is an interface between the user and the HuaweiWearable API.
 * <p/>
 * User can send message to and get message from the HuaweiWearable API.
 * Primary functions include get or set of user info settings,
 * health data, sports target settings, alarms, etc.
 */

public class HuaweiWearableManager {

    /**
     * Static, so every manager forwards to the API fetched by the most recent getInstance call,
     * not to the one current when that manager was created.
     */
    private static HuaweiWearableAPI mApi = null;

    private final static String TAG = "HuaweiWearableManager";

    /**
     * The most recently created manager.
     */
    private static HuaweiWearableManager manager = null;


    /**
     * Creates a manager bound to the HuaweiWearableAPI instance.
     * @param context global context.
     * @return HuaweiWearableManager the manager, or null if the API is not available.
     */
    public static HuaweiWearableManager getInstance(Context context) {

        Log.d(TAG, "getInstance() enter ... ");
        // Each call replaces the shared API. If a later call finds no API, managers already handed
        // out see a null API and fall into the logging branches below.
        mApi = HuaweiWearableAPI.getInstance(context);

        //Without an API instance there is no manager.
        if (mApi == null) {
            manager = null;
        } else {
            // A new manager is made on each successful call. Instances hold no state of their own,
            // so any of them behaves like any other.
            manager = new HuaweiWearableManager();
        }
        // Callers must check for null before use.
        return manager;
    }

    /**
     * Avoid construction method of direct call outside.
     */
    private HuaweiWearableManager() {
    }

    /**
     * Set the alarm list.
     *
     * @param deviceType the bond device type.
     * @param alarmList the alarms.
     * @param callback IResultReportCallback.
     */
    public void setAlarmList(int deviceType,ArrayList<DataAlarm> alarmList, IResultReportCallback callback) {
        Log.d(TAG, "setAlarmList() enter ...  ");

        //Transfer.
        if (mApi != null) {
            mApi.setAlarmList(deviceType,alarmList,callback);
        } else {
            // With no API the request is only logged and dropped. The callback is never invoked,
            // so a caller waiting on it gets no answer. Every forwarding method below does the
            // same.
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG,"setAlarmList() leave ... ");
    }

    /**
     * Delete clock.
     *
     *@param deviceType the bond device type.
     *@param index Alarm index.
     *@param callback IResultReportCallback.
     */
    public void deleteAlarms(int deviceType, int [] index, IResultReportCallback callback) {
        Log.d(TAG, "deleteAlarms() enter ... ");

        //Transfer.
        if(mApi != null) {
            mApi.deleteAlarms(deviceType, index, callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG,"deleteAlarms() leave ... ");
    }

    /**
     * Get the type of bond device.
     *
     * @return the bond device type, or an empty string if the API is not available.
     */
    public String getBondDeviceType() {
        Log.d(TAG, "getBondDeviceType() enter ... ");
        // Stays empty when there is no API, so an empty string here means no answer, not a device
        // type.
        String result = "";

        //Transfer.
        if (mApi != null) {
            result = mApi.getBondDeviceType();
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        return result;
    }

    /**
     * Set sport target.
     *
     * @param deviceType the type of the device.
     * @param sportList DataHealthGoal Sport target.
     * @param callback IResultReportCallback callback.
     */
    public void setSportGoal(int deviceType, List<DataHealthGoal> sportList, IResultReportCallback callback) {
        Log.d(TAG, "setSportGoal() enter ... ");

        //Transfer.
        if (mApi != null) {

            mApi.setSportGoal(deviceType,sportList, callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "setSportGoal() leave ... ");
    }

    /**
     * Get the total number of data frame obtained in this interval according to the start time
     *      and end time of the demand.
     *
     * @param deviceType the type of device.
     * @param startTime the start time.
     * @param endTime the end time.
     * @param callback IResultReportCallback callback.
     */
    public void getFrameCountByTime(int deviceType, String startTime, String endTime, IResultReportCallback callback) {
        Log.d(TAG, "getFrameCountByTime() enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getFrameCountByTime(deviceType,startTime, endTime,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getFrameCountByTime() leave ... ");
    }

    /**
     * According to the start time and end time, to get motion data.
     * @param deviceType the type of the device.
     * @param startTime the start time.
     * @param endTime the end time.
     * @param callback a open interface callback.
     */
    public void getHealthDataByTime(int deviceType, String startTime, String endTime, IResultReportCallback callback) {
        // This entry is logged under its own tag rather than TAG, so filtering the log by TAG
        // misses it; the leave entry below uses TAG.
        Log.d("getHealthDataByTime()", "getHealthDataByTime() enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getHealthDataByTime(deviceType,startTime,endTime,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getHealthDataByTime() leave ... ");
    }

    /**
     * Get today to sync health data.
     *
     * @param deviceType the type of the device.
     * @param callback a open interface callback.
     */
    public void getHealthDataCurrentDay(int deviceType, IResultReportCallback callback) {
        // Enter entry uses its own tag, not TAG, as in getHealthDataByTime.
        Log.d("getHealthDataCurrentDay()", "getHealthDataCurrentDay() enter...");

        //Transfer.
        if (mApi != null) {
            mApi.getHealthDataCurrentDay(deviceType,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getHealthDataCurrentDay() leave ... ");
    }


    /**
     * Gets the connection status.
     *
     * @param deviceType the type of the device.
     * @return int the connection status, or -1 if the API is not available.
     */
    public int getConnectStatus(int deviceType) {
        // Tag differs from TAG, so this entry does not appear under the class tag.
        Log.d("test getConnectStatus()", "getConnectStatus() enter ...");
        if (mApi != null) {
            return mApi.getConnectStatus(deviceType);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
            // -1 is the only value this class itself produces; any other value comes from the API.
            return -1;
        }
    }

    /**
     * Connect device.
     *
     * @param deviceType the type of the device.
     */
    public void getConnect(int deviceType) {
        Log.d(TAG, "getConnect() enter ... ");

        //Transfer.
        if (mApi != null) {
            // Nothing is returned here; getConnectStatus can be queried to see the state
            // afterwards.
            mApi.connectDevice(deviceType);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getConnect() leave ... " );
    }

    /**
     * Gets the amount of power available for the current band connection.
     * @param deviceType the type of the device.
     * @param callback IResultReportCallback.
     */
    public void getBatteryLevel(int deviceType, IResultReportCallback callback) {
        Log.d(TAG,"getBatteryLevel() enter...");

        //Transfer.
        if (mApi != null) {
            mApi.getBatteryLevel(deviceType,callback);
        } else {
            Log.e(TAG,"UNKNOW_ERROR");
        }
        Log.d(TAG, "getBatteryLevel() leave ... ");
    }

    /**
     * Gets the device type.
     * @return int the device type, or -1 if the API is not available.
     */
    public int getDeviceType() {
        Log.d(TAG, "getDeviceType () enter ...");
        if (mApi != null) {
            return mApi.getDeviceType();
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
            // Same -1 value as getConnectStatus when there is no API.
            return -1;
        }
    }

    /**
     * Gets all alarms on the bracelet interface.
     * @param deviceType the type of device.
     * @param callback IResultReportCallback.
     */
    public void getAlarmList(int deviceType, IResultReportCallback callback) {
        Log.d(TAG, "getAlarmList () enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getAlarmList(deviceType,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getAlarmList() leave ... ");
    }


    /**
     * Get band time.
     *
     * @param deviceType the type of the device.
     * @param callback IResultReportCallback
     */
    public void getGMTTime(int deviceType, IResultReportCallback callback) {
        Log.d(TAG, "getGMTTime() enter...");

        //Transfer.
        if (mApi != null) {
            mApi.getGMTTime(deviceType, callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getGMTime() leave ... ");
    }

    /**
     * Gets the user information.
     * @param deviceType the type of the device.
     * @param iResultCallback IResultReportCallback interface callback.
     */
    public void getUserInfo(int deviceType, IResultReportCallback iResultCallback) {
        Log.d(TAG, "getUserInfo() enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getUserInfo(deviceType, iResultCallback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getUserInfo() leave ... ");
    }


    /**
     * Gets the sports target of the bracelet.
     * @param deviceType the type of the device.
     * @param callback IResultReportCallback.
     */
    public void getSportGoal(int deviceType, IResultReportCallback callback) {
        Log.d(TAG, "getSportGoal() enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getSportGoal(deviceType,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getSportGoal() leave ... ");
    }

    /**
     * Get device frame data.
     * @param deviceType the type of the device.
     * @param index the frame index.
     * @param callback IResultReportCallback.
     */
    public void getHealthtDataByFrame(int deviceType, int index, IResultReportCallback callback) {
        Log.d(TAG, "getHealthtDataByFrame () enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.getHealthtDataByFrame(deviceType,index,callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "getHealthDataByFrame() leave ... ");
    }

    /**
     * Set User Info.
     * @param deviceType the type of the device.
     * @param info UserInfo.
     * @param callback IResultReportCallback.
     */
    public void setUserInfo(int deviceType, DataUserInfo info, IResultReportCallback callback) {
        Log.d(TAG, "setUserInfo() enter ...");

        //Transfer.
        if (mApi != null) {
            mApi.setUserInfo(deviceType, info, callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "setUserInfo() leave ... ");
    }

    /**
     * Register connection state callback.
     * @param callback IDeviceConnectStatusCallback callback.
     */
    public void registerConnectStateCallback(IDeviceConnectStatusCallback callback) {
        // Enter entry logged under its own tag rather than TAG.
        Log.d("registerConnectStateCallback ()", "registerConnectStateCallback () enter...");

        //Transfer.
        if (mApi != null) {
            mApi.registerConnectStateCallback(callback);
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "registerConnectStateCallback() leave ... ");
    }

    /**
     * Destroys the underlying API.
     */
    public void onDestroy() {
        Log.d(TAG, "onDestory() enter ... ");
        // The shared API is not cleared, so other managers still forward to it afterwards.
        if (mApi != null) {
            mApi.onDestroy();
        } else {
            Log.e(TAG, "UNKNOW_ERROR");
        }
        Log.d(TAG, "onDestory() leave ... ");
    }
}
