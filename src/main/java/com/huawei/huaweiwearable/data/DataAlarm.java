/*
 * Holds one alarm's settings as a plain mutable value object: index, enabled flag, time, cycle,
 * name and an availability flag, each read and written through its own getter and setter. The
 * no-argument constructor keeps the field initializers, so numbers start at zero and both flags at
 * false. The six-argument constructor overwrites every field with the caller's values. No value is
 * checked anywhere.
 */
package com.huawei.huaweiwearable.data;

/**
 * class DataAlarm : you can get wearable equipment alarms,no functions that can execute
 * 
 */
public class DataAlarm {
	/**
	 * 	alarm_index the index of alarm
	 */
	private int alarm_index = 0;

	/**
	 * 	alarm_enable the status of alarm enable
	 */
	private boolean alarm_enable;

	/**
	 * 	alarm_time the alarm time
	 */
	private int alarm_time = 0;

	/**
	 * 	alarm_cycle the alarm cycle
	 */
	private int alarm_cycle = 0;

	/**
	 * 	alarm_name the alarm name
	 */
	private String alarm_name = "";

	/**
	 * isAvailable is ISAVAILABLE
	 */
	private boolean isAvailable = false;

	public int getAlarm_index() {
		return alarm_index;
	}

	public void setAlarm_index(int alarm_index) {
		this.alarm_index = alarm_index;
	}

	public boolean isAlarm_enable() {
		return alarm_enable;
	}

	public void setAlarm_enable(boolean alarm_enable) {
		this.alarm_enable = alarm_enable;
	}

	public int getAlarm_time() {
		return alarm_time;
	}

	public void setAlarm_time(int alarm_time) {
		this.alarm_time = alarm_time;
	}

	public int getAlarm_cycle() {
		return alarm_cycle;
	}

	public void setAlarm_cycle(int alarm_cycle) {
		this.alarm_cycle = alarm_cycle;
	}

	public String getAlarm_name() {
		return alarm_name;
	}

	public void setAlarm_name(String alarm_name) {
		this.alarm_name = alarm_name;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	public void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public DataAlarm() {
	}

	/**
	 * Arguments are stored as given, with no range check, so a null alarm_name is kept and later
	 * printed by toString as "alarm_name=null".
	 */
	public DataAlarm(int alarm_index, boolean alarm_enable, int alarm_time,
			int alarm_cycle, String alarm_name, boolean isAvailable) {
		super();
		this.alarm_index = alarm_index;
		this.alarm_enable = alarm_enable;
		this.alarm_time = alarm_time;
		this.alarm_cycle = alarm_cycle;
		this.alarm_name = alarm_name;
		this.isAvailable = isAvailable;
	}

	/**
	 * Lists all six fields in declaration order; a default object prints alarm_index=0,
	 * alarm_enable=false, alarm_time=0, alarm_cycle=0.
	 */
	@Override
	public String toString() {
		return "DataAlarm [alarm_index=" + alarm_index + ", alarm_enable="
				+ alarm_enable + ", alarm_time=" + alarm_time
				+ ", alarm_cycle=" + alarm_cycle + ", alarm_name=" + alarm_name
				+ ", isAvailable=" + isAvailable + "]";
	}

}
