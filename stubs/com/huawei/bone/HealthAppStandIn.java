/*
 * Stand-in for the health app (package com.huawei.bone) and its wrist band, which are a host
 * program and a device and are not rebuilt here. It is only the service side of the binder
 * contract (IHuaweiWearableAPI), holding the band's state in memory, so that the library runs
 * under Robolectric. Whoever plays the host (a test, the example) calls install() and hands it
 * the band's records and battery level; every answer comes from what it was given.
 */
package com.huawei.bone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.bone.plugin.IBaseResponseCallback;
import com.huawei.bone.plugin.IConnectStatusCallBack;
import com.huawei.bone.plugin.IHuaweiWearableAPI;
import com.huawei.huaweiwearable.constant.DeviceConnectionState;
import com.huawei.huaweiwearable.constant.DeviceType;
import com.huawei.huaweiwearable.constant.ErrorCode;
import com.huawei.huaweiwearable.constant.PluginConsts;
import com.huawei.huaweiwearable.data.DataAlarm;
import com.huawei.huaweiwearable.data.DataGMTTime;
import com.huawei.huaweiwearable.data.DataHealthData;
import com.huawei.huaweiwearable.data.DataRawSleepData;
import com.huawei.huaweiwearable.data.DataRawSportData;
import com.huawei.huaweiwearable.data.DataRealtimeFramePageList;
import com.huawei.huaweiwearable.data.DataTodayTotalMotion;
import com.huawei.huaweiwearable.data.DataTotalMotion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class HealthAppStandIn extends IHuaweiWearableAPI.Stub {

    private final Gson gson = new Gson();
    private final String macAddress;
    private int connectStatus = DeviceConnectionState.DEVICE_DISCONNECTED;
    private IConnectStatusCallBack connectCallback;
    private int batteryLevel;
    private List<DataAlarm> alarms = new ArrayList<>();
    private String sportGoals;
    private String userInfo;
    private final DataHealthData records = new DataHealthData();
    private final List<DataHealthData> frames = new ArrayList<>();

    private HealthAppStandIn(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Marks the health app installed and makes the library's bindService deliver this service.
     */
    public static HealthAppStandIn install(Application app, String macAddress) {
        PackageInfo info = new PackageInfo();
        info.packageName = PluginConsts.HW_APP_PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PluginConsts.HW_APP_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        HealthAppStandIn service = new HealthAppStandIn(macAddress);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(PluginConsts.HW_APP_PACKAGE_NAME, PluginConsts.HUAWEISERVICE_ACTION), service);
        return service;
    }

    /** The host hands the band a raw sport record. */
    public void addSportData(DataRawSportData data) {
        records.getDataRawSportDatas().add(data);
    }

    /** The host hands the band a raw sleep record. */
    public void addSleepData(DataRawSleepData data) {
        records.getDataRawSleepDatas().add(data);
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    public void setAlarmList(int deviceType, String alarmList, IBaseResponseCallback callback) throws RemoteException {
        alarms = gson.fromJson(alarmList, new TypeToken<List<DataAlarm>>() {
        }.getType());
        callback.onSuccess("true");
    }

    @Override
    public void getAlarmList(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        callback.onSuccess(gson.toJson(alarms));
    }

    @Override
    public void deleteAlarms(int deviceType, int[] index, IBaseResponseCallback callback) throws RemoteException {
        for (int i : index) {
            alarms.removeIf(alarm -> alarm.getAlarm_index() == i);
        }
        callback.onSuccess("true");
    }

    @Override
    public void setSportGoal(int deviceType, String sportGoals, IBaseResponseCallback callback) throws RemoteException {
        this.sportGoals = sportGoals;
        callback.onSuccess("true");
    }

    @Override
    public void getSportGoal(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        callback.onSuccess(sportGoals);
    }

    @Override
    public void setUserInfo(int deviceType, String userInfo, IBaseResponseCallback callback) throws RemoteException {
        this.userInfo = userInfo;
        callback.onSuccess("true");
    }

    @Override
    public void getUserInfo(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        callback.onSuccess(userInfo);
    }

    /** The records whose time lies within [start, end]. */
    private DataHealthData recordsBetween(long start, long end) {
        DataHealthData data = new DataHealthData();
        for (DataRawSportData sport : records.getDataRawSportDatas()) {
            if (sport.getTime() >= start && sport.getTime() <= end) {
                data.getDataRawSportDatas().add(sport);
            }
        }
        for (DataRawSleepData sleep : records.getDataRawSleepDatas()) {
            if (sleep.getTime() >= start && sleep.getTime() <= end) {
                data.getDataRawSleepDatas().add(sleep);
            }
        }
        return data;
    }

    @Override
    public void getHealthDataByTime(int deviceType, int startTime, int endTime, IBaseResponseCallback callback) throws RemoteException {
        callback.onSuccess(gson.toJson(recordsBetween(startTime, endTime)));
    }

    @Override
    public void getFrameCountByTime(int deviceType, int startTime, int endTime, IBaseResponseCallback callback) throws RemoteException {
        DataHealthData data = recordsBetween(startTime, endTime);
        frames.clear();
        for (DataRawSportData sport : data.getDataRawSportDatas()) {
            DataHealthData frame = new DataHealthData();
            frame.getDataRawSportDatas().add(sport);
            frames.add(frame);
        }
        for (DataRawSleepData sleep : data.getDataRawSleepDatas()) {
            DataHealthData frame = new DataHealthData();
            frame.getDataRawSleepDatas().add(sleep);
            frames.add(frame);
        }
        callback.onSuccess(gson.toJson(new DataRealtimeFramePageList(frames.size())));
    }

    @Override
    public void getHealthtDataByFrame(int deviceType, int index, IBaseResponseCallback callback) throws RemoteException {
        if (index >= frames.size()) {
            callback.onFailure(ErrorCode.ERROR_CODE_NUMBER_REQUEST_PARAMETER_ERROR, ErrorCode.ERROR_CODE_INFO_REQUEST_PARAMETER_ERROR);
            return;
        }
        callback.onSuccess(gson.toJson(frames.get(index)));
    }

    @Override
    public void getHealthDataCurrentDay(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis() / 1000;
        today.add(Calendar.DAY_OF_MONTH, 1);
        DataHealthData data = recordsBetween(start, today.getTimeInMillis() / 1000 - 1);

        Map<Integer, DataTotalMotion> motions = new LinkedHashMap<>();
        int totalCalorie = 0;
        for (DataRawSportData sport : data.getDataRawSportDatas()) {
            DataTotalMotion motion = motions.computeIfAbsent(sport.getMotion_type(), type -> new DataTotalMotion(type, 0, 0, 0, 0));
            motion.setStep(motion.getStep() + sport.getStep());
            motion.setCalorie(motion.getCalorie() + sport.getCalorie());
            motion.setDistance(motion.getDistance() + sport.getDistance());
            totalCalorie += sport.getCalorie();
        }
        List<DataTotalMotion> totals = new ArrayList<>(motions.values());
        if (!data.getDataRawSleepDatas().isEmpty()) {
            DataTotalMotion sleep = new DataTotalMotion();
            for (DataRawSleepData raw : data.getDataRawSleepDatas()) {
                sleep.setSleep_time(sleep.getSleep_time() + raw.getSleep_time());
            }
            totals.add(sleep);
        }
        callback.onSuccess(gson.toJson(new DataTodayTotalMotion(totalCalorie, totals)));
    }

    @Override
    public void getGMTTime(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        long now = System.currentTimeMillis();
        callback.onSuccess(gson.toJson(new DataGMTTime((int) (now / 1000), TimeZone.getDefault().getOffset(now) / 1000)));
    }

    @Override
    public void getBatteryLevel(int deviceType, IBaseResponseCallback callback) throws RemoteException {
        callback.onSuccess(String.valueOf(batteryLevel));
    }

    @Override
    public String getBondedDeviceType() {
        return String.valueOf(DeviceType.HUAWEI_TALKBAND_B2);
    }

    @Override
    public int getDeviceType() {
        return DeviceType.HUAWEI_TALKBAND_B2;
    }

    @Override
    public void connectDevice(int deviceType) throws RemoteException {
        for (int status : new int[]{DeviceConnectionState.DEVICE_CONNECTING, DeviceConnectionState.DEVICE_CONNECTED}) {
            connectStatus = status;
            if (connectCallback != null) {
                connectCallback.onConnectStatusChange(deviceType, macAddress, status, ErrorCode.ERROR_CODE_NUMBER_OK);
            }
        }
    }

    @Override
    public int getConnectStatus(int deviceType) {
        return connectStatus;
    }

    @Override
    public void registerDeviceConnectStatusCallback(int deviceType, IConnectStatusCallBack callback) {
        connectCallback = callback;
    }
}
