package com.example.huaweiwearable;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.bone.HealthAppStandIn;
import com.huawei.huaweiwearable.callback.IDeviceConnectStatusCallback;
import com.huawei.huaweiwearable.callback.IResultReportCallback;
import com.huawei.huaweiwearable.constant.DeviceType;
import com.huawei.huaweiwearable.data.DataAlarm;
import com.huawei.huaweiwearable.data.DataHealthData;
import com.huawei.huaweiwearable.data.DataHealthGoal;
import com.huawei.huaweiwearable.data.DataRawSleepData;
import com.huawei.huaweiwearable.data.DataRawSportData;
import com.huawei.huaweiwearable.data.DataRealtimeFramePageList;
import com.huawei.huaweiwearable.data.DataUserInfo;
import com.huawei.huaweiwearableApi.HuaweiWearableManager;
import com.huawei.huaweiwearableUtil.Checkdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The library used as an app uses it, with the health app's stand-in (stubs/) playing the host.
 * Run: mvn -B -q test -Dtest=WearableExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class WearableExample {

    /**
     * The device type that every request names; the test file shows that another type, 2, is
     * refused with DEVICE_ERROR.
     */
    private static final int BAND = DeviceType.HUAWEI_TALKBAND_B2;

    /** Prints what each request answers. */
    private static IResultReportCallback print(final String job) {
        // Each request gets its own callback, labelled with job, so the printed lines say which
        // request answered.
        return new IResultReportCallback() {
            @Override
            public void onSuccess(Object object) {
                // A DataHealthData is printed as its sport and sleep record lists instead of
                // through its own toString.
                if (object instanceof DataHealthData) {
                    DataHealthData data = (DataHealthData) object;
                    object = data.getDataRawSportDatas() + " " + data.getDataRawSleepDatas();
                }
                System.out.println(job + ": " + object);
            }

            @Override
            public void onFailure(int err_code, String err_msg) {
                // Failures print the error code and message under the same label, for example a
                // frame index past the frame count.
                System.out.println(job + " failed: " + err_code + " " + err_msg);
            }
        };
    }

    @Test
    public void run() {
        // Sends Log output captured by Robolectric to standard output, so it appears among the
        // printed answers.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();

        // The host's part: the health app with a band that holds a few records.
        HealthAppStandIn band = HealthAppStandIn.install(app, "00:11:22:AA:BB:CC");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Times are built from yyyyMMddHHmmss strings. The two sport records and the sleep record
        // stamped today feed the frame count and today's totals. The fixed-date record shows up
        // only in the by-time query.
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer(today + "080000"), 1, 800, 40, 600));
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer(today + "120000"), 1, 1200, 60, 900));
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20260101080000"), 2, 300, 90, 2000));
        band.addSleepData(new DataRawSleepData(Checkdata.timeTransfer(today + "060000"), 420));
        band.setBatteryLevel(87);

        // The app's part.
        HuaweiWearableManager manager = HuaweiWearableManager.getInstance(app);
        // Robolectric delivers onServiceConnected through the main looper, so the binding exists
        // only after this idle. Requests made before it fail with SERVICE_NOT_BIND.
        shadowOf(Looper.getMainLooper()).idle();
        manager.registerConnectStateCallback(new IDeviceConnectStatusCallback() {
            @Override
            public void onConnectStatusChange(int deviceType, String macAddress, int status, int err_code) {
                System.out.println("connection: device " + deviceType + " " + macAddress + " status " + status + " code " + err_code);
            }
        });
        manager.getConnect(BAND);
        System.out.println("connect status: " + manager.getConnectStatus(BAND));
        System.out.println("bonded device type: " + manager.getBondDeviceType() + ", device type: " + manager.getDeviceType());

        // The whole alarm list is replaced. deleteAlarms removes by alarm index, not by list
        // position, so after alarm 1 is deleted the second read shows only the "walk" alarm.
        manager.setAlarmList(BAND, new ArrayList<>(Arrays.asList(
                new DataAlarm(1, true, 700, 127, "wake up", true),
                new DataAlarm(2, true, 1330, 31, "walk", true))), print("set alarms"));
        manager.getAlarmList(BAND, print("alarms"));
        manager.deleteAlarms(BAND, new int[]{1}, print("delete alarm 1"));
        manager.getAlarmList(BAND, print("alarms"));

        manager.setSportGoal(BAND, Arrays.asList(new DataHealthGoal(10000, 400, 8000, 1, 1, 60)), print("set sport goal"));
        manager.getSportGoal(BAND, print("sport goals"));
        manager.setUserInfo(BAND, new DataUserInfo(1, 30, 175, 70), print("set user info"));
        manager.getUserInfo(BAND, print("user info"));

        // This range is inclusive at both ends and holds only the fixed-date sport record, with
        // 300 steps, and no sleep record.
        manager.getHealthDataByTime(BAND, "20260101000000", "20260101235959", print("health data of 2026-01-01"));
        manager.getFrameCountByTime(BAND, today + "000000", today + "235959", new IResultReportCallback() {
            @Override
            public void onSuccess(Object object) {
                // Only onSuccess is overridden here. A failure goes to IResultReportCallback's own
                // onFailure, and no frames are fetched.
                int count = ((DataRealtimeFramePageList) object).getFrame_count();
                System.out.println("frames of today: " + count);
                for (int i = 0; i < count; i++) {
                    manager.getHealthtDataByFrame(BAND, i, print("frame " + i));
                }
            }
        });
        // Calories are 40 + 60 = 100. The motion type 1 entry has 800 + 1200 = 2000 steps and 600
        // + 900 = 1500 distance. A sleep entry of 420 follows.
        manager.getHealthDataCurrentDay(BAND, print("today's totals"));
        // The band time is the current epoch seconds plus the default time zone's offset in
        // seconds.
        manager.getGMTTime(BAND, print("band time"));
        manager.getBatteryLevel(BAND, print("battery level"));
        manager.onDestroy();
        System.out.println("released");
    }
}
