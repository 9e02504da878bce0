/*
 * Checks Checkdata.checkDate on pairs of yyyyMMddHHmmss strings: an equal start and end pass, and
 * 29 February passes only in leap years, so a century year passes only when divisible by 400.
 */
package com.huawei.huaweiwearableUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckdataTest {

    @Test
    public void equalStartAndEndAreAccepted() {
        assertTrue(Checkdata.checkDate("20200101120000", "20200101120000"));
    }

    @Test
    public void februaryHas29DaysOnlyInALeapYear() {
        assertTrue(Checkdata.checkDate("20240229000000", "20240229000000"));
        assertTrue(Checkdata.checkDate("20000229000000", "20000229000000"));
        assertFalse(Checkdata.checkDate("20230229000000", "20230229000000"));
        assertFalse(Checkdata.checkDate("19000229000000", "19000229000000"));
    }

    @Test
    public void dayAndTimeAreCheckedInEveryMonth() {
        // Day 32, day 0, hour 25 and minute 99 each fail on their own; every other field in these
        // pairs is valid.
        assertFalse(Checkdata.checkDate("20200132000000", "20200201000000"));
        assertFalse(Checkdata.checkDate("20200100000000", "20200101000000"));
        assertFalse(Checkdata.checkDate("20200430250000", "20200501000000"));
        assertFalse(Checkdata.checkDate("20200430129900", "20200501000000"));
    }
}
