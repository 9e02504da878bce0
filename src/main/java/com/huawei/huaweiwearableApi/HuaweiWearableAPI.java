/*
 * Exposes a bound remote service from the package PluginConsts.HW_APP_PACKAGE_NAME through a
 * process-wide singleton whose request methods check their arguments, convert data to and from
 * JSON with Gson, and report outcomes to an IResultReportCallback. getInstance shows a toast and
 * returns null when that package is not installed; otherwise the first call builds the object,
 * which starts the service if needed and binds to it. Binding completes later, in
 * onServiceConnected, so the proxy field stays null until then, is cleared again on disconnect or
 * onDestroy, and every request answers SERVICE_NOT_BIND while it is null. Each request method
 * checks, in order, the callback and device type, its own arguments, the binding, and then calls
 * the service with a Stub that passes onSuccess (decoded from JSON for getters) and onFailure
 * through to the caller. Connection-state events from the service fan out to every listener in
 * mCallback through statusCallBack, which is registered again on each connection.
 */
package com.huawei.huaweiwearableApi;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.bone.plugin.IBaseResponseCallback;
import com.huawei.bone.plugin.IConnectStatusCallBack;
import com.huawei.bone.plugin.IHuaweiWearableAPI;
import com.huawei.huaweiwearable.callback.IDeviceConnectStatusCallback;
import com.huawei.huaweiwearable.callback.IResultReportCallback;
import com.huawei.huaweiwearable.constant.DeviceType;
import com.huawei.huaweiwearable.constant.ErrorCode;
import com.huawei.huaweiwearable.constant.PluginConsts;
import com.huawei.huaweiwearable.data.DataAlarm;
import com.huawei.huaweiwearable.data.DataGMTTime;
import com.huawei.huaweiwearable.data.DataHealthData;
import com.huawei.huaweiwearable.data.DataHealthGoal;
import com.huawei.huaweiwearable.data.DataRealtimeFramePageList;
import com.huawei.huaweiwearable.data.DataTodayTotalMotion;
import com.huawei.huaweiwearable.data.DataUserInfo;
import com.huawei.huaweiwearableUtil.Checkdata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK 操作入口类
 */
public class HuaweiWearableAPI {

    //cerate APP context
    private Context mContext = null;
    /**
     * Binder proxy to the remote service, written only on the main thread by serviceConnection and
     * by onDestroy. Every request method reads it and treats null as not bound, which is the state
     * right after getInstance returns, because binding completes asynchronously.
     */
    private IHuaweiWearableAPI iHuaweiWearableAPI = null;
    /**
     * Created by getInstance; onDestroy resets it, so the next getInstance binds again.
     */
    private static HuaweiWearableAPI instance = null;
    private static final String TAG = "HuaweiWearableAPI";

    //device status notifiy
    private List<IDeviceConnectStatusCallback> mCallback = new CopyOnWriteArrayList<IDeviceConnectStatusCallback>();

    /**
     * 获取单例
     *
     * @param context APP  context
     * @return HuaweiWearableAPI类实例
     */
    public synchronized static HuaweiWearableAPI getInstance(Context context) {
        Log.d(TAG, "HuaweiWearableAPI getInstance() enter... context = " + context);
        // The installation check runs on every call, before the instance check, so even after the
        // singleton exists a caller gets null and a toast if the package is absent; callers must
        // handle a null result.
        if (!checkApkExist(context, PluginConsts.HW_APP_PACKAGE_NAME)) {
            Toast.makeText(context, ErrorCode.APP_NOT_INSTALL_INFO, Toast.LENGTH_LONG).show();
            return null;
        }
        // Only the first instance is created. Later calls return it unchanged, bound through the
        // application context of the context given on that first call.
        if (null == instance && context != null) {
            synchronized (HuaweiWearableAPI.class) {
                if (null == instance) {
                    // Constructing the instance starts and binds the service, so the proxy is
                    // still null when this returns and the first requests may be answered with
                    // SERVICE_NOT_BIND.
                    instance = new HuaweiWearableAPI(context);
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数
     *
     * @param context APP context
     */
    private HuaweiWearableAPI(Context context) {
        Log.d(TAG, "HuaweiWearableAPI() enter ... context = " + context);
        // The application context is kept so that the singleton never holds an Activity. The same
        // context object is used for startService, bindService and later unbindService, and
        // Android requires unbinding on the context that bound.
        this.mContext = context.getApplicationContext();
        // Field initializers run before this body, so serviceConnection and statusCallBack already
        // exist when bindService is called inside startHuaweiService.
        startHuaweiService();
        Log.d(TAG, "HuaweiWearableAPI() leave ... ");
    }

    /**
     * 设置闹钟列表
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param alarmList  闹钟对象列表
     * @param callback   结果回调(100102:REQUEST PARAMETER IS NULL!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void setAlarmList(int deviceType, ArrayList<DataAlarm> alarmList, final IResultReportCallback callback) {

        Log.d(TAG, "setAlarmList() enter ... deviceType = " + deviceType + " ,alarmList = " + alarmList + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "setAlarmList", callback)) {
            return;
        }
        //参数合法性判断
        if (alarmList == null) {
            callback.onFailure(ErrorCode.PARAMETER_NULL, ErrorCode.PARAMETER_NULL_INFO);
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(alarmList);
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            // The anonymous Stub is the reply channel. The service calls it back through binder,
            // so the caller's onSuccess and onFailure run on a binder thread of this process, not
            // the main thread. For setters the success string is passed through without parsing.
            iHuaweiWearableAPI.setAlarmList(deviceType, json, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "setAlarmList() onSuccess ... object = " + object);
                    callback.onSuccess(object);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "setAlarmList() onFailure ... err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            // A failed remote call is reported as 100106, and the same holds in every request
            // method.
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "setAlarmList() leave ... ");
    }

    /**
     * 删除闹钟列表
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param index      闹钟索引
     * @param callback   结果回调(100102:REQUEST PARAMETER IS NULL!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void deleteAlarms(int deviceType, int[] index, final IResultReportCallback callback) {
        Log.d(TAG, "deleteAlarms() enter ... deviceType = " + deviceType + " ,index = " + index + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "deleteAlarms", callback)) {
            return;
        }
        //参数合法性判断
        if (index == null) {
            callback.onFailure(ErrorCode.PARAMETER_NULL, ErrorCode.PARAMETER_NULL_INFO);
            return;
        }

        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.deleteAlarms(deviceType, index, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "deleteAlarms() onSuccess ... object = " + object);
                    callback.onSuccess(object);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "deleteAlarms() onFailure ... err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "deleteAlarms() leave ... ");
    }

    /**
     * 获取已绑定设备类型
     *
     * @return 已绑定设备类型，服务未绑定时返回错误信息
     */
    public String getBondDeviceType() {
        Log.d(TAG, "getBondDeviceType() enter ... ");
        // Stays the empty string when the remote call throws, so the caller sees "" in that case,
        // SERVICE_NOT_BIND_INFO text when unbound, and otherwise the service's answer.
        String result = "";
        try {
            if (iHuaweiWearableAPI == null) {
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return ErrorCode.SERVICE_NOT_BIND_INFO;
            }
            result = iHuaweiWearableAPI.getBondedDeviceType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置目标
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param sportGoals 目标
     * @param callback   结果回调(100102:REQUEST PARAMETER IS NULL!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void setSportGoal(int deviceType, List<DataHealthGoal> sportGoals, final IResultReportCallback callback) {
        Log.d(TAG, "setSportGoal() enter ... deviceType = " + deviceType + " ,sportGoals = " + sportGoals + " ,callback = " + callback);
        //设备类型判断；

        if (!isDeviceTypeAndCallbackValid(deviceType, "setSportGoal", callback)) {
            return;
        }
        //参数合法性判断
        if (sportGoals == null) {
            callback.onFailure(ErrorCode.PARAMETER_NULL, ErrorCode.PARAMETER_NULL_INFO);
            return;
        }

        Gson gson = new Gson();
        // The goal list is sent as a JSON array; getSportGoal reads the same shape back into
        // List<DataHealthGoal>.
        String json = gson.toJson(sportGoals);

        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.setSportGoal(deviceType, json, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "setSportGoal() onSuccess object = " + object);
                    callback.onSuccess(object);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "setSportGoal() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "setSportGoal() leave ...");
    }

    /**
     * 根据时间查询历史详细数据的个数
     * <p>IResultReportCallback的{@code onSuccess}方法中的{@code Object}对象类型为{@code DataRealtimeFramePageList}</p>
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param startTime  持续时间起始时间
     * @param endTime    持续时间结束时间
     * @param callback   结果回调(100103:REQUEST PARAMETER IS ERROR!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getFrameCountByTime(int deviceType, String startTime, String endTime, final IResultReportCallback callback) {
        Log.d(TAG, "getFrameCountByTime() enter ... deviceType = " + deviceType + " ,startTime = " + startTime + " ,endTime = " + endTime + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getFrameCountByTime", callback)) {
            return;
        }
        //参数合法性判断
        // checkDate judges both strings together. Only after it passes are they converted with
        // timeTransfer into the int form the service method takes.
        if (!Checkdata.checkDate(startTime, endTime)) {
            callback.onFailure(ErrorCode.PARAMETER_ERROR, ErrorCode.PARAMETER_ERROR_INFO);
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            // Here the two time strings are converted inside the try, after the binding check, so
            // an unbound service is reported before any conversion work is done.
            iHuaweiWearableAPI.getFrameCountByTime(deviceType, Checkdata.timeTransfer(startTime), Checkdata.timeTransfer(endTime),
                    new IBaseResponseCallback.Stub() {
                        @Override
                        public void onSuccess(String object) throws RemoteException {
                            Log.d(TAG, "getFrameCountByTime() onSuccess enter ... object = " + object);
                            Gson gson = new Gson();
                            //json->bean
                            DataRealtimeFramePageList list = gson.fromJson(object, new TypeToken<DataRealtimeFramePageList>() {
                            }.getType());
                            callback.onSuccess(list);
                        }

                        @Override
                        public void onFailure(int err_code, String err_msg) throws RemoteException {
                            Log.d(TAG, "getFrameCountByTime() onFilure err_code = " + err_code + "err_msg = " + err_msg);
                            callback.onFailure(err_code, err_msg);
                        }
                    });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getFrameCountByTime() leave ...");
    }

    /**
     * 根据时间查询历史汇总数据
     * <p>IResultReportCallback的{@code onSuccess}方法中的{@code Object}对象类型为{@code DataHealthData}</p>
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param startTime  持续时间起始时间
     * @param endTime    持续时间结束时间
     * @param callback   结果回调(100103:REQUEST PARAMETER IS ERROR!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getHealthDataByTime(int deviceType, String startTime, String endTime, final IResultReportCallback callback) {
        Log.d(TAG, "getHealthDataByTime() enter ... deviceType = " + deviceType + " ,startTime = " + startTime + " ,endTime = " + endTime + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getHealthDataByTime", callback)) {
            return;
        }
        //参数合法性判断
        if (!Checkdata.checkDate(startTime, endTime)) {
            try {
                callback.onFailure(ErrorCode.PARAMETER_ERROR, ErrorCode.PARAMETER_ERROR_INFO);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            // Both values are converted before the binding check.
            int start = Checkdata.timeTransfer(startTime);
            int end = Checkdata.timeTransfer(endTime);
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getHealthDataByTime(deviceType, start, end, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getHealthDataByTime() onSuccess object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    DataHealthData dataHealthData = gson.fromJson(object, new TypeToken<DataHealthData>() {
                    }.getType());
                    callback.onSuccess(dataHealthData);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getHealthDataByTime() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getHealthDataByTime() leave ... ");
    }

    /**
     * 设置用户信息
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param userInfo   用户信息
     * @param callback   结果回调
     */
    public void setUserInfo(int deviceType, DataUserInfo userInfo, final IResultReportCallback callback) {
        Log.d(TAG, "setUserInfo() enter ... deviceType = " + deviceType + " ,userInfo = " + userInfo + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "setUserInfo", callback)) {
            return;
        }
        //参数合法性判断
        if (userInfo == null) {
            callback.onFailure(ErrorCode.PARAMETER_NULL, ErrorCode.PARAMETER_NULL_INFO);
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.setUserInfo(deviceType, json, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "setUserInfo() onSuccess object = " + object);
                    callback.onSuccess(object);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "setUserInfo() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "setUserInfo() leave ... ");
    }

    /**
     * 根据指定帧索引获取运动数据
     *
     * <p>IResultReportCallback的{@code onSuccess}方法中的{@code Object}对象类型为{@code DataHealthData}</p>
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param index      帧索引值，不能为负
     * @param callback   结果回调(100103:REQUEST PARAMETER IS ERROR!!!  100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getHealthtDataByFrame(int deviceType, int index, final IResultReportCallback callback) {
        Log.d(TAG, "getHealthtDataByFrame() enter ... deviceType = " + deviceType + " ,index = " + index + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getHealthDataByFrame", callback)) {
            return;
        }
        //参数合法性判断
        if (index < 0) {
            callback.onFailure(ErrorCode.PARAMETER_ERROR, ErrorCode.PARAMETER_ERROR_INFO);
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getHealthtDataByFrame(deviceType, index, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getHealthDataByFrame onSuccess() enter ... object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    DataHealthData data = gson.fromJson(object, new TypeToken<DataHealthData>() {
                    }.getType());
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getHealthDataByFrame() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getHealthDataByFrame() leave ... ");
    }

    /**
     * 获取运动目标
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getSportGoal(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getSportGoal() enter ... deviceType = " + deviceType + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getSportGoal", callback)) {
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getSportGoal(deviceType, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getSportGoal() onSuccess object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    List<DataHealthGoal> data = gson.fromJson(object, new TypeToken<List<DataHealthGoal>>() {
                    }.getType());
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getSportGoal() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getSportGoal() leave ...");
    }

    /**
     * 获取用户信息
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getUserInfo(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getUserInfo () enter ... deviceType = " + deviceType + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getUserInfo", callback)) {
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getUserInfo(deviceType, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getUserInfo() onSuccess object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    DataUserInfo userinfo = gson.fromJson(object, new TypeToken<DataUserInfo>() {
                    }.getType());
                    callback.onSuccess(userinfo);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getUserInfo() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getUserInfo () leave ...");
    }

    /**
     * 获取闹钟列表
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getAlarmList(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getAlarmList () enter ... deviceType = " + deviceType + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getAlarmList", callback)) {
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getAlarmList(deviceType, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getAlarmList() onSuccess object = " + object);
                    Gson gson = new Gson();
                    // ArrayList<DataAlarm> matches the parameter type of setAlarmList, so a list
                    // read here can be edited and sent back without conversion.
                    ArrayList<DataAlarm> data = gson.fromJson(object, new TypeToken<ArrayList<DataAlarm>>() {
                    }.getType());
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getAlarmList() onFilure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getAlarmList () leave ...");
    }

    /**
     * 获取当天运动数据
     * <p>IResultReportCallback的{@code onSuccess}方法中的{@code Object}对象类型为{@code DataTodayTotalMotion}</p>
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getHealthDataCurrentDay(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getHealthDataCurrentDay() enter ... deviceType = " + deviceType + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getHealthDataCurrentDay", callback)) {
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getHealthDataCurrentDay(deviceType, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getHealthDataCurrentDay() onSuccess object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    DataTodayTotalMotion motion = gson.fromJson(object, new TypeToken<DataTodayTotalMotion>() {
                    }.getType());
                    callback.onSuccess(motion);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getHealthDataCurrentDay() onFilure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getHealthDataCurrentDay() leave ...");
    }

    /**
     * 获取已绑设备类型
     *
     * @return 设备类型，-1：服务未绑定
     */
    public int getDeviceType() {
        Log.d(TAG, "getDeviceType () enter...");
        // -1 is returned when the service is unbound or the remote call throws.
        int deviceType = -1;
        try {
            if (iHuaweiWearableAPI == null) {
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return -1;
            }
            // Unlike the callback-based methods, this call blocks the calling thread until the
            // service answers.
            deviceType = iHuaweiWearableAPI.getDeviceType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return deviceType;
    }

    /**
     * 连接设备
     */
    public void connectDevice(int deviceType) {
        Log.d(TAG, "connectDevice() enter... deviceType = " + deviceType);
        //设备类型判断；
        if (deviceType != DeviceType.HUAWEI_TALKBAND_B2) {
            Log.e(TAG, ErrorCode.DEVICE_ERROR_INFO);
            return;
        }

        try {
            if (iHuaweiWearableAPI == null) {
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.connectDevice(deviceType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "connectDevice() leave...");
    }


    /**
     * 获取GMT时间
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getGMTTime(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getGMTTime() enter... callback =" + callback);

        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getGMTTime", callback)) {
            return;
        }
        try {
            if (iHuaweiWearableAPI == null) {
                callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                return;
            }
            iHuaweiWearableAPI.getGMTTime(deviceType, new IBaseResponseCallback.Stub() {
                @Override
                public void onSuccess(String object) throws RemoteException {
                    Log.d(TAG, "getGMTTime() onSuccess object = " + object);
                    Gson gson = new Gson();
                    //json->bean
                    DataGMTTime dataGMTTime = gson.fromJson(object, new TypeToken<DataGMTTime>() {
                    }.getType());
                    callback.onSuccess(dataGMTTime);
                }

                @Override
                public void onFailure(int err_code, String err_msg) throws RemoteException {
                    Log.d(TAG, "getGMTTime() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                    callback.onFailure(err_code, err_msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getGMTTime() leave...");
    }

    /**
     * 获取设备电量
     *
     * @param deviceType 设备类型（仅支持 1）
     * @param callback   结果回调(100105:HUAWEISERVICE IS NOT BIND!!!)
     */
    public void getBatteryLevel(int deviceType, final IResultReportCallback callback) {
        Log.d(TAG, "getBatteryLevel() enter... deivceType =" + deviceType + " ,callback = " + callback);
        //设备类型判断、CALLBACK判断
        if (!isDeviceTypeAndCallbackValid(deviceType, "getBatteryLevel", callback)) {
            return;
        }
        try {
            if (null != callback) {
                if (iHuaweiWearableAPI == null) {
                    callback.onFailure(ErrorCode.SERVICE_NOT_BIND, ErrorCode.SERVICE_NOT_BIND_INFO);
                    Log.e(TAG, ErrorCode.SERVICE_NOT_BIND_INFO);
                    return;
                }
                iHuaweiWearableAPI.getBatteryLevel(deviceType, new IBaseResponseCallback.Stub() {
                    @Override
                    public void onSuccess(String object) throws RemoteException {
                        Log.d(TAG, "getBatteryLevel() onSuccess object = " + object);
                        // The battery level arrives as the service's raw string and is passed on
                        // without being parsed.
                        callback.onSuccess(object);
                    }

                    @Override
                    public void onFailure(int err_code, String err_msg) throws RemoteException {
                        Log.d(TAG, "getBatteryLevel() onFailure err_code = " + err_code + "err_msg = " + err_msg);
                        callback.onFailure(err_code, err_msg);
                    }
                });
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(ErrorCode.UNKNOW_ERROR, ErrorCode.UNKNOW_ERROR_INFO);
        }
        Log.d(TAG, "getBatteryLevel() leave...");

    }

    /**
     * 获取连接状态
     *
     * @param deviceType 设备类型（仅支持 1）
     * @return 连接状态
     */
    public int getConnectStatus(int deviceType) {
        Log.d(TAG, "getConnectStatus() enter deviceType = " + deviceType);
        // Returns -1 in three cases: a wrong device type, where the service is not contacted at
        // all, an unbound service, and a RemoteException. Otherwise it returns whatever status
        // value the service reports.
        int status = -1;
        //设备类型判断；
        if (deviceType != DeviceType.HUAWEI_TALKBAND_B2) {
            Log.e(TAG, ErrorCode.DEVICE_ERROR_INFO);
            return status;
        }
        try {
            if (iHuaweiWearableAPI != null) {
                status = iHuaweiWearableAPI.getConnectStatus(deviceType);
            } else {
                Log.d(TAG, "HuaweiService is not running...");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 功能： 判断service是否正在运行
     *
     * @param context     context
     * @param serviceName 服务类名
     * @return 服务运行状态
     */
    private boolean isHuaweiServiceRunning(Context context, String serviceName) {
        Log.d(TAG, "isPhoneServiceRunning() enter...mContext = " + context + ",serviceName = " + serviceName);
        boolean isRunning = false;
        // Android restricts this list for apps, so a false result does not prove the service is
        // stopped. The only consequence is that startHuaweiService calls startService, which is
        // harmless for a running service.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry the system will give. An empty list returns false
        // early, with an error log.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services.size() <= 0) {
            Log.e(TAG, ErrorCode.UNKNOW_ERROR_INFO);
            return false;
        }
        for (int i = 0; i < services.size(); i++) {
            String className = services.get(i).service.getClassName();
            // The match is an exact string comparison against each running service's fully
            // qualified class name.
            if (className.equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 功能： HuaweiService连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.d(TAG, "onServiceConnected() enter... componentName = " + componentName + ",binder = " + binder);
            // A null binder leaves the previous proxy in place. Each binder delivered here
            // replaces the proxy and registers statusCallBack again for device type 1. Listeners
            // kept in mCallback therefore stay attached across reconnections without registering
            // again.
            if (binder != null) {
                try {
                    // asInterface returns a proxy that forwards calls through the binder, or the
                    // service object itself if the binder is local to this process.
                    iHuaweiWearableAPI = IHuaweiWearableAPI.Stub.asInterface(binder);
                    if (null != statusCallBack && iHuaweiWearableAPI != null) {
                        iHuaweiWearableAPI.registerDeviceConnectStatusCallback(DeviceType.HUAWEI_TALKBAND_B2, statusCallBack);
                    } else {
                        Log.d(TAG, "statusCallBack = " + statusCallBack + "iHuaweiWearableAPI = " + iHuaweiWearableAPI);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "onServiceConnected() leave...mHuaweiWearable = " + iHuaweiWearableAPI);

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Until the next onServiceConnected, requests are answered as not bound.
            Log.d(TAG, "onServiceDisconnected() enter... componentName = " + componentName);
            // Called when the service's process dies, not when this client unbinds. The binding
            // stays active with BIND_AUTO_CREATE, so Android calls onServiceConnected again when
            // the service comes back.
            iHuaweiWearableAPI = null;
        }

    };

    /**
     * 注册连接状态回调
     *
     * @param callback 连接状态回调
     */
    public void registerConnectStateCallback(IDeviceConnectStatusCallback callback) {
        Log.d(TAG, "registerConnectStateCallback() enter ...  callback = " + callback);

        // A null listener is ignored, and a listener already present (as judged by equals) is not
        // added twice, so it gets each event once. Listeners can be registered before binding
        // completes and start receiving events once statusCallBack is registered with the service.
        if (null != callback && !mCallback.contains(callback)) {
            mCallback.add(callback);
        }

        Log.d(TAG, "registerConnectStateCallback() leave ... ");
    }

    /**
     * 判断参数
     *
     * @return true:success false:error
     */
    private boolean isDeviceTypeAndCallbackValid(int deviceType, String methodName, IResultReportCallback callback) {
        // There is no callback to report through, so the failure is only logged and the caller
        // learns nothing.
        if (null == callback) {
            Log.e(TAG, methodName + "() callback is NULL !!!");
            return false;
        }
        //设备类型判断
        if (deviceType != DeviceType.HUAWEI_TALKBAND_B2) {
            callback.onFailure(ErrorCode.DEVICE_ERROR, ErrorCode.DEVICE_ERROR_INFO);
            return false;
        }
        return true;
    }

    // 将服务端的连接状态变化转发给所有已注册的回调
    private IConnectStatusCallBack statusCallBack = new IConnectStatusCallBack.Stub() {
        // Runs on a binder thread. Listeners are called in registration order, and each receives
        // the four values exactly as the service sent them.
        @Override
        public void onConnectStatusChange(int status, String deviceId, int extra1, int extra2)
            throws RemoteException {
            for (int i = 0; i < mCallback.size(); i++) {
                mCallback.get(i).onConnectStatusChange(status, deviceId, extra1, extra2);
            }
        }
    };


    /**
     * 判断已安装
     *
     * @param context     context
     * @param packageName 包名
     * @return true:已存在   false:未安装
     */
    private static boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also matches a package that was uninstalled with its data
            // kept. Any match counts as installed, and only NameNotFoundException means absent.
            context.getPackageManager()
                .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动服务
     */
    private void startHuaweiService() {
        Log.d(TAG, "startPhoneService() enter...mHuaweiWearable = " + iHuaweiWearableAPI);
        // Android refuses implicit intents for starting or binding services, so the intent is made
        // explicit by setting the target package to the installed app.
        Intent intent = new Intent(PluginConsts.HUAWEISERVICE_ACTION);
        intent.setPackage(PluginConsts.HW_APP_PACKAGE_NAME);
        intent.putExtra("sanfang", "sanfang");
        // Starting the service as well as binding keeps it alive after this client unbinds,
        // because a started service runs until it is stopped. Binding alone would end it when the
        // last client unbinds.
        if (!isHuaweiServiceRunning(mContext, PluginConsts.HUAWEISERVICE_ACTION)) {
            mContext.startService(intent);
        }
        // BIND_AUTO_CREATE creates the service if needed. The result arrives later in
        // serviceConnection, so the proxy logged on the next line is usually still null.
        mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "startPhoneService() enter...iHuaweiWearableAPI = " + iHuaweiWearableAPI);
    }

    /**
     * Callers should call this on the object they got from getInstance. Afterwards that object's
     * requests answer SERVICE_NOT_BIND, and the next getInstance builds and binds a new one.
     */
    public void onDestroy() {
        Log.d(TAG, "onDestory() enter ... ");
        // An instance that was already released is not unbound again, which would make
        // unbindService throw IllegalArgumentException.
        if (instance != this) {
            return;
        }
        // Unbinds on the same application context that bound in startHuaweiService.
        mContext.unbindService(serviceConnection);
        // Cleared here by hand, because Android does not call onServiceDisconnected when a client
        // unbinds on its own.
        iHuaweiWearableAPI = null;
        // The listeners in mCallback belong to this object and are dropped with it; a new instance
        // starts with an empty list, so listeners must register again.
        instance = null;
        Log.d(TAG, "onDestory() leave ... ");
    }

}
