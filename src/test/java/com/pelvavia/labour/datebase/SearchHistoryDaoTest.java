/*
 * Saves search-history rows for two users in mixed timestamp order and checks that the DAO returns
 * only one user's rows, sorted by timestamp descending and cut to the requested count.
 */
package com.pelvavia.labour.datebase;

import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
import com.pelvavia.labour.datebase.factory.SearchHistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The search-history DAO over the LitePal replacement: one user's rows, newest first, at most count. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    private static void save(long userId, String text, long time) {
        SearchHistoryInfo info = new SearchHistoryInfo();
        info.setUserId(userId);
        info.setHistoryStr(text);
        info.setTimeStamp(time);
        info.save();
    }

    @Test
    public void newestOfOneUserFirstUpToCount() {
        // Called before the first save, so the rows below go to a database that has been
        // initialised.
        BaseApplication.application.initSDk();
        // Rows are inserted out of time order, and one belongs to user 2, so the query has to
        // filter by user and sort by timestamp rather than return rows in insertion order.
        save(1, "old", 100);
        save(1, "newest", 300);
        save(2, "other user", 400);
        save(1, "middle", 200);

        // User 1 with count 2: timestamps 300 and 200 are returned, 100 is cut by the count, and
        // 400 belongs to user 2.
        List<SearchHistoryInfo> infos = SearchHistoryDao.instance().getHistoryInfo(1, 2);

        assertEquals(2, infos.size());
        assertEquals("newest", infos.get(0).getHistoryStr());
        assertEquals("middle", infos.get(1).getHistoryStr());
    }
}
