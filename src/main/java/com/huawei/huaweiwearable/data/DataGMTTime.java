package com.huawei.huaweiwearable.data;

/**
 * class DataGMTTime
 * 
 * you can get the GMT_TIME,but no functions that can execute
 */
public class DataGMTTime {
	/**
	 * time GMT
	 */
	private int time;

	/**
	 * time ZONE
	 */
	private int timeZone;

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * Leaves time and timeZone at 0.
	 */
	public DataGMTTime() {
	}

	/**
	 * Both values are stored unchanged; no conversion between time and timeZone is done here.
	 */
	public DataGMTTime(int time, int timeZone) {
		super();
		this.time = time;
		this.timeZone = timeZone;
	}

	@Override
	public String toString() {
		return "DataGMTTime [time=" + time + ", timeZone=" + timeZone + "]";
	}

}
