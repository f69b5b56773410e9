/*
 * Tests that MonthView maps touch points to days of the month and sends future days to the error
 * callback rather than the date callback.
 */
package com.pelvavia.labour.component.calendar.month;

import android.content.Context;

import com.pelvavia.labour.component.calendar.OnCalendarClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The month grid the note and sign-in calendars draw: 7 columns from Sunday, 6 rows. */
@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {

    @Test
    public void cellsMapToDaysOfTheMonthAndFutureDaysAreRefused() {
        // The listener records each callback's kind and day in order, so one list can check both
        // which callback ran and its order.
        Context context = RuntimeEnvironment.getApplication();
        MonthCalendarView calendar = new MonthCalendarView(context);
        List<String> clicks = new ArrayList<>();
        calendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                clicks.add("date " + day);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
            }

            @Override
            public void onClickErrorDate(int year, int month, int day) {
                clicks.add("error " + day);
            }
        });
        // June 2026 starts on a Monday and has 30 days.
        MonthView june = new MonthView(context, calendar, 2026, 5);
        // A 700 by 600 layout makes every cell 100 by 100 pixels across 7 columns and 6 rows.
        june.layout(0, 0, 700, 600);

        // Cell (0,0) is the Sunday before the 1st, so it is outside the month and gives 0.
        assertEquals(0, june.dayAt(50, 50));
        // Column 1 of row 0 is Monday, the 1st.
        assertEquals(1, june.dayAt(150, 50));
        // Row 4, column 2 is cell index 30; with one leading blank cell that is day 30.
        assertEquals(30, june.dayAt(250, 450));
        // Cell index 31 would be day 31, past the month's 30 days, so it gives 0.
        assertEquals(0, june.dayAt(350, 450));

        june.clickDay(3);
        // January 2999 lies in the future, so clicking its 1st must reach onClickErrorDate instead
        // of onClickDate.
        new MonthView(context, calendar, 2999, 0).clickDay(1);
        assertEquals("[date 3, error 1]", clicks.toString());
    }
}
