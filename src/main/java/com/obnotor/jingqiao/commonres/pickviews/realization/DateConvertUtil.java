package com.obnotor.jingqiao.commonres.pickviews.realization;

import java.util.Arrays;
import java.util.List;

/**
 * Splits the "yyyy-MM-dd HH:mm:ss" text that DatePickerView returns.
 */
public class DateConvertUtil {

    public static DateConvertUtil create() {
        return new DateConvertUtil();
    }

    /**
     * "2021-05-06 08:30:00" gives [2021, 05, 06, 08, 30, 00].
     */
    public List<String> convert(String dateTime) {
        return Arrays.asList(dateTime.split("[- :]"));
    }

    /**
     * "2021-05-06 08:30:00" gives "08:30", the hour and minute the picker shows.
     */
    public String getTime(String dateTime) {
        return dateTime.substring(11, 16);
    }

    /**
     * "2021-05-06 08:30:00" gives "2021-05-06".
     */
    public String convertDate(String dateTime) {
        return dateTime.substring(0, 10);
    }
}
