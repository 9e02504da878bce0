package com.huawei.huaweiwearable.data;

/**
 * class DataRawSleepData : you can get one raw sleep record of the band, but no functions that can execute
 * 
 * 
 */
public class DataRawSleepData {

	/**
	 * time RECORD_TIME in seconds
	 */
	private int time;
	/**
	 * sleep_time SLEEPTIME
	 */
	private int sleep_time;

	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getSleep_time() {
		return sleep_time;
	}
	public void setSleep_time(int sleep_time) {
		this.sleep_time = sleep_time;
	}

	public DataRawSleepData() {
	}
	public DataRawSleepData(int time, int sleep_time) {
		super();
		this.time = time;
		this.sleep_time = sleep_time;
	}
	@Override
	public String toString() {
		return "DataRawSleepData [time=" + time + ", sleep_time=" + sleep_time + "]";
	}

}
