package com.huawei.huaweiwearableApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;

import com.huawei.bone.HealthAppStandIn;
import com.huawei.bone.plugin.IHuaweiWearableAPI;
import com.huawei.huaweiwearable.callback.IDeviceConnectStatusCallback;
import com.huawei.huaweiwearable.callback.IResultReportCallback;
import com.huawei.huaweiwearable.constant.DeviceConnectionState;
import com.huawei.huaweiwearable.constant.DeviceType;
import com.huawei.huaweiwearable.constant.ErrorCode;
import com.huawei.huaweiwearable.constant.PluginConsts;
import com.huawei.huaweiwearable.data.DataAlarm;
import com.huawei.huaweiwearable.data.DataGMTTime;
import com.huawei.huaweiwearable.data.DataHealthData;
import com.huawei.huaweiwearable.data.DataHealthGoal;
import com.huawei.huaweiwearable.data.DataRawSleepData;
import com.huawei.huaweiwearable.data.DataRawSportData;
import com.huawei.huaweiwearable.data.DataRealtimeFramePageList;
import com.huawei.huaweiwearable.data.DataTodayTotalMotion;
import com.huawei.huaweiwearable.data.DataTotalMotion;
import com.huawei.huaweiwearable.data.DataUserInfo;
import com.huawei.huaweiwearableUtil.Checkdata;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HuaweiWearableManagerTest {

    private static final int BAND = DeviceType.HUAWEI_TALKBAND_B2;
    private static final String MAC = "00:11:22:AA:BB:CC";

    private Application app;
    private HealthAppStandIn band;

    /** What one request answered through its callback. */
    private static class Answer extends IResultReportCallback {
        /**
         * Only the latest answer is kept, so a reused Answer is overwritten. object stays null
         * after a failure, and errCode stays 0 after a success.
         */
        Object object;
        int errCode;

        @Override
        public void onSuccess(Object object) {
            this.object = object;
        }

        @Override
        public void onFailure(int err_code, String err_msg) {
            errCode = err_code;
        }
    }

    @Before
    public void setUp() throws Exception {
        // HuaweiWearableAPI keeps its instance in a static field, which outlives a test here.
        Field instance = HuaweiWearableAPI.class.getDeclaredField("instance");
        // The field is private, so it has to be made accessible. Passing null as the target is
        // allowed because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        band = HealthAppStandIn.install(app, MAC);
    }

    private HuaweiWearableManager bound() {
        HuaweiWearableManager manager = HuaweiWearableManager.getInstance(app);
        // Robolectric delivers onServiceConnected through the main looper, so this idle completes
        // the bind. requestsBeforeTheServiceBindsAreRefused leaves the idle out and gets
        // SERVICE_NOT_BIND.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void startBindsTheHealthService() {
        HuaweiWearableManager manager = bound();
        assertNotNull(manager);
        // getInstance also started the service: the recorded intent carries the plugin action and
        // the health app's package.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(PluginConsts.HUAWEISERVICE_ACTION, intent.getAction());
        assertEquals(PluginConsts.HW_APP_PACKAGE_NAME, intent.getPackage());
        // Exactly one connection is bound.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void connectTellsEachStateAndStatusFollows() {
        HuaweiWearableManager manager = bound();
        final List<String> told = new ArrayList<>();
        manager.registerConnectStateCallback(new IDeviceConnectStatusCallback() {
            @Override
            public void onConnectStatusChange(int deviceType, String macAddress, int status, int err_code) {
                told.add(deviceType + " " + macAddress + " " + status + " " + err_code);
            }
        });
        assertEquals(DeviceConnectionState.DEVICE_DISCONNECTED, manager.getConnectStatus(BAND));
        manager.getConnect(BAND);
        // Each entry is device type, address, status and error code. Only the status changes
        // between the two entries, from connecting to connected.
        assertEquals(Arrays.asList("1 " + MAC + " 1 100000", "1 " + MAC + " 2 100000"), told);
        assertEquals(DeviceConnectionState.DEVICE_CONNECTED, manager.getConnectStatus(BAND));
    }

    @Test
    public void bondedDeviceIsTheBand() {
        HuaweiWearableManager manager = bound();
        assertEquals("1", manager.getBondDeviceType());
        assertEquals(1, manager.getDeviceType());
    }

    @Test
    public void alarmsSetReadAndDeleted() {
        HuaweiWearableManager manager = bound();
        Answer set = new Answer();
        manager.setAlarmList(BAND, new ArrayList<>(Arrays.asList(
                new DataAlarm(1, true, 700, 127, "wake", true),
                new DataAlarm(2, false, 1330, 31, "walk", true))), set);
        assertEquals("true", set.object);
        Answer read = new Answer();
        manager.getAlarmList(BAND, read);
        assertEquals("[DataAlarm [alarm_index=1, alarm_enable=true, alarm_time=700, alarm_cycle=127, alarm_name=wake, isAvailable=true],"
                + " DataAlarm [alarm_index=2, alarm_enable=false, alarm_time=1330, alarm_cycle=31, alarm_name=walk, isAvailable=true]]",
                read.object.toString());
        // Deletion matches the alarm_index field, not the position in the list. read is reused,
        // and its object is replaced by the next read.
        manager.deleteAlarms(BAND, new int[]{1}, new Answer());
        manager.getAlarmList(BAND, read);
        List<?> left = (List<?>) read.object;
        assertEquals(1, left.size());
        assertEquals(2, ((DataAlarm) left.get(0)).getAlarm_index());
    }

    @Test
    public void sportGoalsSetThenRead() {
        HuaweiWearableManager manager = bound();
        manager.setSportGoal(BAND, Arrays.asList(new DataHealthGoal(10000, 400, 8000, 1, 2, 60)), new Answer());
        Answer read = new Answer();
        manager.getSportGoal(BAND, read);
        DataHealthGoal goal = (DataHealthGoal) ((List<?>) read.object).get(0);
        assertEquals(10000, goal.getStep_goal());
        assertEquals(2, goal.getMotion_type());
    }

    @Test
    public void userInfoSetThenRead() {
        HuaweiWearableManager manager = bound();
        manager.setUserInfo(BAND, new DataUserInfo(1, 30, 175, 70), new Answer());
        Answer read = new Answer();
        manager.getUserInfo(BAND, read);
        // The expected string shows that the four constructor arguments are gender, age, height
        // and weight, in that order.
        assertEquals("DataUserInfo [gender=1, age=30, height=175, weight=70]", read.object.toString());
    }

    @Test
    public void historyByTimeHoldsOnlyTheRange() {
        // Two sport records a day apart, and a sleep record at exactly the last second of the
        // range. The next day's sport record falls outside the range, while the sleep record on
        // the end bound stays in, so the end bound counts as inside.
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20260101080000"), 1, 800, 40, 600));
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20260102080000"), 1, 900, 50, 700));
        band.addSleepData(new DataRawSleepData(Checkdata.timeTransfer("20260101235959"), 420));
        Answer read = new Answer();
        bound().getHealthDataByTime(BAND, "20260101000000", "20260101235959", read);
        DataHealthData data = (DataHealthData) read.object;
        assertEquals(1, data.getDataRawSportDatas().size());
        assertEquals(800, data.getDataRawSportDatas().get(0).getStep());
        assertEquals(420, data.getDataRawSleepDatas().get(0).getSleep_time());
    }

    @Test
    public void framesCountedThenReadByIndex() {
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20260101080000"), 1, 800, 40, 600));
        band.addSleepData(new DataRawSleepData(Checkdata.timeTransfer("20260101020000"), 420));
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20260301080000"), 1, 900, 50, 700));
        HuaweiWearableManager manager = bound();
        Answer count = new Answer();
        manager.getFrameCountByTime(BAND, "20260101000000", "20260131000000", count);
        assertEquals(2, ((DataRealtimeFramePageList) count.object).getFrame_count());
        Answer frame = new Answer();
        manager.getHealthtDataByFrame(BAND, 0, frame);
        assertEquals(800, ((DataHealthData) frame.object).getDataRawSportDatas().get(0).getStep());
        // frame is reused: frame 0 gave the 800-step sport record, and frame 1 gives the sleep
        // record.
        manager.getHealthtDataByFrame(BAND, 1, frame);
        assertEquals(420, ((DataHealthData) frame.object).getDataRawSleepDatas().get(0).getSleep_time());
    }

    @Test
    public void todaysTotalsSumTodaysRecords() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer(today + "080000"), 1, 800, 40, 600));
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer(today + "120000"), 1, 1200, 60, 900));
        // This older record lies outside today and must not count towards any total.
        band.addSportData(new DataRawSportData(Checkdata.timeTransfer("20200101080000"), 1, 5000, 300, 4000));
        band.addSleepData(new DataRawSleepData(Checkdata.timeTransfer(today + "060000"), 420));
        Answer read = new Answer();
        bound().getHealthDataCurrentDay(BAND, read);
        DataTodayTotalMotion totals = (DataTodayTotalMotion) read.object;
        // The calories of today's two sport records: 40 + 60 = 100. The older record's 300 is left
        // out.
        assertEquals(100, totals.getTotalCalorie());
        // Index 0 is the single total for motion type 1: 800 + 1200 = 2000 steps and 600 + 900 =
        // 1500 distance.
        DataTotalMotion walk = totals.getDataTotalMotions().get(0);
        assertEquals(2000, walk.getStep());
        assertEquals(1500, walk.getDistance());
        // The sleep total is appended after all motion totals, hence index 1.
        assertEquals(420, totals.getDataTotalMotions().get(1).getSleep_time());
    }

    @Test
    public void bandTimeIsNow() {
        // Both bounds are whole seconds rounded down, and the band time is taken between them, so
        // it falls within the range.
        long before = System.currentTimeMillis() / 1000;
        Answer read = new Answer();
        bound().getGMTTime(BAND, read);
        int time = ((DataGMTTime) read.object).getTime();
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void batteryLevelIsTheBands() {
        band.setBatteryLevel(87);
        Answer read = new Answer();
        bound().getBatteryLevel(BAND, read);
        assertEquals("87", read.object);
    }

    @Test
    public void releaseUnbindsTheService() {
        // onDestroy unbinds the first manager's one connection.
        bound().onDestroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // A new bound() binds again, which leaves one bound connection.
        HuaweiWearableManager manager = bound();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        manager.onDestroy();
        // Android refuses to unbind a connection twice.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // Unbinding now throws, as it would for a connection already unbound. This second
        // onDestroy on the same manager must still return normally.
        manager.onDestroy();
        shadowOf(app.getPackageManager()).removePackage(PluginConsts.HW_APP_PACKAGE_NAME);
        // With the health app removed, getInstance gives null, and the later onDestroy on the old
        // manager must still not throw.
        assertNull(HuaweiWearableManager.getInstance(app));
        manager.onDestroy();
    }

    @Test
    public void withoutTheHealthAppNoManagerAndAToast() {
        shadowOf(app.getPackageManager()).removePackage(PluginConsts.HW_APP_PACKAGE_NAME);
        assertNull(HuaweiWearableManager.getInstance(app));
        // Besides returning null, getInstance shows a toast with the not-installed message.
        assertEquals(ErrorCode.APP_NOT_INSTALL_INFO, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherDeviceTypesAreNotSupported() {
        HuaweiWearableManager manager = bound();
        Answer answer = new Answer();
        // Device type 2 is not the band, so the request fails through onFailure with DEVICE_ERROR.
        manager.getAlarmList(2, answer);
        assertEquals(ErrorCode.DEVICE_ERROR, answer.errCode);
        manager.getConnect(2);
        assertEquals(-1, manager.getConnectStatus(2));
        assertEquals(DeviceConnectionState.DEVICE_DISCONNECTED, manager.getConnectStatus(BAND));
    }

    @Test
    public void nullAlarmListOrIndexIsRejected() {
        HuaweiWearableManager manager = bound();
        Answer list = new Answer();
        // A null alarm list is refused with PARAMETER_NULL.
        manager.setAlarmList(BAND, null, list);
        assertEquals(ErrorCode.PARAMETER_NULL, list.errCode);
        Answer index = new Answer();
        manager.deleteAlarms(BAND, null, index);
        assertEquals(ErrorCode.PARAMETER_NULL, index.errCode);
    }

    @Test
    public void badTimeRangesAndNegativeFrameAreRejected() {
        HuaweiWearableManager manager = bound();
        // Each pair is wrong in exactly one way: a letter in the start, month 13, April 31, and a
        // start after its end.
        String[][] ranges = {
                {"2026010100000a", "20260102000000"},
                {"20261301000000", "20261302000000"},
                {"20260431000000", "20260501000000"},
                {"20260102000000", "20260101000000"},
        };
        for (String[] range : ranges) {
            Answer byTime = new Answer();
            manager.getHealthDataByTime(BAND, range[0], range[1], byTime);
            // The start string serves as the failure message, so a failing assertion names its
            // case.
            assertEquals(range[0], ErrorCode.PARAMETER_ERROR, byTime.errCode);
            Answer count = new Answer();
            manager.getFrameCountByTime(BAND, range[0], range[1], count);
            assertEquals(range[0], ErrorCode.PARAMETER_ERROR, count.errCode);
        }
        Answer frame = new Answer();
        // A negative frame index is refused with PARAMETER_ERROR.
        manager.getHealthtDataByFrame(BAND, -1, frame);
        assertEquals(ErrorCode.PARAMETER_ERROR, frame.errCode);
    }

    @Test
    public void requestsBeforeTheServiceBindsAreRefused() {
        // The main looper is not idled, so the service connection has not been delivered yet.
        HuaweiWearableManager manager = HuaweiWearableManager.getInstance(app);
        Answer answer = new Answer();
        manager.getBatteryLevel(BAND, answer);
        // Until the binding exists, requests fail with SERVICE_NOT_BIND, getDeviceType gives -1,
        // and getBondDeviceType gives the not-bound message in place of a type.
        assertEquals(ErrorCode.SERVICE_NOT_BIND, answer.errCode);
        assertEquals(-1, manager.getDeviceType());
        assertEquals(ErrorCode.SERVICE_NOT_BIND_INFO, manager.getBondDeviceType());
    }

    @Test
    public void requestsToADeadServiceFail() {
        // Every interface call on this service throws DeadObjectException, the RemoteException a
        // binder call gets when the remote process has died.
        IHuaweiWearableAPI dead = (IHuaweiWearableAPI) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IHuaweiWearableAPI.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(band, args);
                    }
                    throw new DeadObjectException();
                });
        Binder binder = new Binder();
        // Attaching the proxy under the interface's name makes this Binder's queryLocalInterface
        // return it, so the bound connection yields the throwing proxy.
        binder.attachInterface(dead, IHuaweiWearableAPI.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(PluginConsts.HW_APP_PACKAGE_NAME, PluginConsts.HUAWEISERVICE_ACTION), binder);
        HuaweiWearableManager manager = bound();
        final List<Integer> codes = new ArrayList<>();
        // Records every failure code in the order the calls were made.
        Answer failed = new Answer() {
            @Override
            public void onFailure(int err_code, String err_msg) {
                codes.add(err_code);
            }
        };
        // Each of the thirteen request kinds is issued once. Every input passes the parameter
        // checks (an empty list, index 1, a valid range, frame 0), so each call reaches the
        // service.
        manager.setAlarmList(BAND, new ArrayList<DataAlarm>(), failed);
        manager.deleteAlarms(BAND, new int[]{1}, failed);
        manager.getAlarmList(BAND, failed);
        manager.setSportGoal(BAND, new ArrayList<DataHealthGoal>(), failed);
        manager.getSportGoal(BAND, failed);
        manager.setUserInfo(BAND, new DataUserInfo(), failed);
        manager.getUserInfo(BAND, failed);
        manager.getHealthDataByTime(BAND, "20260101000000", "20260102000000", failed);
        manager.getFrameCountByTime(BAND, "20260101000000", "20260102000000", failed);
        manager.getHealthtDataByFrame(BAND, 0, failed);
        manager.getHealthDataCurrentDay(BAND, failed);
        manager.getGMTTime(BAND, failed);
        manager.getBatteryLevel(BAND, failed);
        // Each request must fail exactly once with UNKNOW_ERROR; none may succeed or throw.
        assertEquals(Collections.nCopies(13, ErrorCode.UNKNOW_ERROR), codes);
    }
}
