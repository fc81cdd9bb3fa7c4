package com.zalvabex.ilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvabex.ilt.entity.LockScreenData;
import com.zalvabex.ilt.entity.MsgData;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.TimeHelper;

import org.junit.Test;

import java.util.Date;

public class BaseLayerTest extends AppTestCase {

    @Test
    public void entitiesSaveAndLoadThroughThePreferences() {
        LockScreenData saved = new LockScreenData();
        saved.getData();
        saved.setColor(7);
        saved.setFontName(2);
        saved.setShadow(true);
        saved.setShadowRadius(5);
        saved.saveData();
        LockScreenData loaded = new LockScreenData();
        loaded.getData();
        assertEquals(7, loaded.getColor());
        assertEquals(2, loaded.getFontName());
        assertTrue(loaded.isShadow());
        assertEquals(5f, loaded.getShadowRadius(), 0);
        assertEquals(2, prefs.getInt("lockScreenTimeFontName"));

        MsgData msg = new MsgData();
        msg.getData();
        assertEquals("你在我心中是最美", msg.getMsg());
        assertEquals(30, msg.getFontSize());
    }

    @Test
    public void oneArgumentReadsDefaultToFalseZeroAndNull() {
        assertFalse(prefs.getBoolean("missing"));
        assertEquals(0, prefs.getInt("missing"));
        assertEquals(0f, prefs.getFloat("missing"), 0);
        assertNull(prefs.getString("missing"));
        assertTrue(prefs.getBoolean("missing", true));
    }

    @Test
    public void md5IsUpperCaseHexAndEmptyGivesNull() {
        assertEquals("81DC9BDB52D04DC20036DBD8313ED055", MD5EncodeHelper.MD5Encode("1234"));
        assertNull(MD5EncodeHelper.MD5Encode(""));
    }

    @Test
    public void timeHelperRules() {
        assertEquals("1days,1hours,1minutes,1seconds",
                TimeHelper.getIntervalDays(new Date(0), new Date(90061000L)));
        assertEquals(new Date(0).getTime() / 86400000, TimeHelper.getStrDate("19700101").getTime() / 86400000, 1);
        // an unreadable date falls back to now
        assertTrue(Math.abs(TimeHelper.getStrDate("x").getTime() - System.currentTimeMillis()) < 60000);
        assertTrue(Math.abs(TimeHelper.getNowDate().getTime() - System.currentTimeMillis()) < 2000);
    }
}
