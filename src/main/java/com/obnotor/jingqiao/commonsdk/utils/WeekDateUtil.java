/*
 * Computes week-based date ranges, with Monday as the first day of the week, and returns them as
 * formatted strings. getFromToDate is the core: it moves a date to the Monday or Sunday of its
 * week and then back by whole weeks. The interval methods call it twice, once for each end, and
 * join the results with a comma or put them in a list. getWeek and getweekDatas parse "yyyy-MM-dd"
 * strings, give a week-of-month index, and list the seven dates of a shifted week.
 */
package com.obnotor.jingqiao.commonsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekDateUtil {

    /**
     * history 两个的情况下 即过去14天
     * @param weekNum 第几周
     * @param weeks 0或1
     * @param historyNum 即往前几周
     * @param sdf
     * @param date
     * @return
     */
    public static String getFromToDate(SimpleDateFormat sdf, Date date, int weekNum, int weeks, int historyNum){//weeks 0代表周一，1代表周日，weeksNum代表多少周前;
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date);
        // Monday is 1 through Saturday 6, and Sunday is 7.
        int index = cal2.get(Calendar.DAY_OF_WEEK) - 1;
        if (index == 0) index = 7;
        int addDays = 0;
        if(weeks == 0){
            // Moves to this week's Monday, then back weekNum-1+historyNum weeks. For example, on a
            // Wednesday (index 3) with weekNum 2 and historyNum 0, the shift is -2-7 = -9, which
            // is the Monday of the previous week.
            addDays = 1 - index;
            cal2.add(Calendar.DATE, addDays - (weekNum - 1 + historyNum) * 7);
        }else{
            // The Sunday end ignores weekNum and goes back only historyNum weeks. On a Wednesday
            // with historyNum 0 the shift is +4, which is this week's Sunday.
            addDays = 7 - index;
            cal2.add(Calendar.DATE, addDays - historyNum * 7);
        }
        return sdf.format(cal2.getTime());
    }

    /**
     *
     * @param weekNum  周数
     * @param sdf
     * @return
     */
    public static String getNWeekTimeInterval( int weekNum,SimpleDateFormat sdf){
        // With weekNum 2 this covers last week's Monday through this week's Sunday, 14 days in
        // total.
        String from = getFromToDate(sdf,new Date(),weekNum, 0,0);
        String to = getFromToDate(sdf,new Date(),weekNum, 1,0);// 0代表周一，1代表周日
        return from + "," + to;
    }


    /**
     * 获取14天
     */
    public static String getNWeekTimeIntervalTwo( int weekNum,SimpleDateFormat sdf){
        // historyNum 1 moves both ends back one week. With weekNum 2 on a Wednesday, the start is
        // -2-14 = -16 days and the end is -3 days, which is last Sunday.
        String from = getFromToDate(sdf,new Date(),weekNum, 0,1);
        String to = getFromToDate(sdf,new Date(),weekNum, 1,1);// 0代表周一，1代表周日
        return from + "," + to;
    }

    //获取14天List
    public static List<String> getNWeekTimeIntervalTwos(int weekNum,SimpleDateFormat sdf){
        String from = getFromToDate(sdf,new Date(),weekNum, 0,1);
        String to = getFromToDate(sdf,new Date(),weekNum, 1,1);// 0代表周一，1代表周日
        List<String> time = new ArrayList<>();
        time.add(from);
        time.add(to);
        return time;
    }

    public static List<String> getNWeekTimeIntervalTwos(SimpleDateFormat sdf,Date date,int weekNum){

        String from =getFromToDate(sdf,date,weekNum, 0,1);
        String to = getFromToDate(sdf,date,weekNum, 1,1);// 0代表周一，1代表周日
        List<String> time = new ArrayList<>();
        time.add(from);
        time.add(to);
        return time;
    }

    /**
     * Returns the default-locale WEEK_OF_MONTH, minus one when the date is a Sunday, so a Sunday
     * counts with the week that precedes it.
     */
    public static int getWeek(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;
        try {
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            // A parse error is only printed, and date2 stays null.
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date2);
        int index = c.get(Calendar.WEEK_OF_MONTH);
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        if(day_of_week==1){
            index=index-1;
        }
        return index;
    }

    //获取传入日期所在周偏移week周后的一周日期
    public static List<String> getweekDatas(int week, String date) {
        List<String> weekDates = new ArrayList<>();
        String datestr = "";
        String[] days=new String[7];
        try {
            Calendar.getInstance().setFirstDayOfWeek(Calendar.MONDAY);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            //解析传入的日期
            calendar.setTime(format.parse(date));
            //判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
            int dayWeek=calendar.get(Calendar.DAY_OF_WEEK);//获得当前日期是一个星期的第几天
            // A Sunday is moved back to Saturday so that it falls in the Monday-based week it
            // ends, not the next week.
            if (1 == dayWeek) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
            int day = calendar.get(Calendar.DAY_OF_WEEK);//获得当前日期是一个星期的第几天
            // With Monday (2) as the first day, the shift is 2 - DAY_OF_WEEK + week*7. For a
            // Wednesday (4) with week -1, this gives -9, which is the previous week's Monday.
            calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day + week * 7);//给当前日期减去星期几与一个星期第一天的差值，再偏移week周
            datestr = format.format(calendar.getTime());
            days[0]=datestr;
            weekDates.add(days[0]);
            // Adds the next six days, so the list always holds Monday through Sunday, seven dates
            // in all.
            for (int i = 1; i < 7; i++) {
                calendar.add(Calendar.DATE, 1);
                datestr = format.format(calendar.getTime());
                days[i]=datestr;
                weekDates.add(days[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure, or any other failure, is rethrown unchecked instead of returning a
            // partial list.
            throw new RuntimeException(e);
        }
        return weekDates;
    }
}
