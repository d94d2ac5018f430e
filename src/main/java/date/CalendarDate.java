package date;

import java.util.Calendar;

/**
 * The date part of a Calendar; month runs from 1 to 12.
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;

    public static CalendarDate from(Calendar calendar) {
        CalendarDate date = new CalendarDate();
        date.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January becomes 1 and December becomes 12.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        return date;
    }
}
