package com.huawei.huaweiwearable.data;

/**
 * class DataRealtimeFramePageList : you can get how many frames a time range holds, but no functions that can execute
 * 
 * 
 */
public class DataRealtimeFramePageList {

	/**
	 * frame_count FRAME_COUNT, the frames that getHealthtDataByFrame's index runs through
	 */
	private int frame_count;

	public int getFrame_count() {
		return frame_count;
	}
	public void setFrame_count(int frame_count) {
		this.frame_count = frame_count;
	}

	public DataRealtimeFramePageList() {
	}
	public DataRealtimeFramePageList(int frame_count) {
		super();
		this.frame_count = frame_count;
	}
	@Override
	public String toString() {
		return "DataRealtimeFramePageList [frame_count=" + frame_count + "]";
	}

}
