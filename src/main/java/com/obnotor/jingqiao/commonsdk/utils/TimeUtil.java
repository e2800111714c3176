/*
 * Turns second-based timestamps into Chinese display strings. It picks the format from where the
 * instant falls relative to the current time: future, today, yesterday, this year, or earlier.
 * Both formatters move one Calendar boundary backwards step by step, compare the timestamp against
 * it, and call timeToStr for the 凌晨/上午/… prefix and isThisWeek for weekday names. The class also
 * has helpers for duration text, reformatting date strings into Chinese, and a strict range check.
 */
package com.obnotor.jingqiao.commonsdk.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static TimeUtil create() {
        return new TimeUtil();
    }



    /**
     * 获取时间
     *
     * @param createTime 单位 秒
     * @return 今天返回时段加时分，昨天返回“昨天”，本周返回星期，今年返回M月d日，否则返回yyyy年MM月dd日
     */
    public static String getTimeStr(long createTime) {

        // Zero is treated as "no time" and gives an empty string rather than the 1970 epoch.
        if (createTime == 0) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        // The input is in seconds; Calendar needs milliseconds.
        calendar.setTimeInMillis(createTime * 1000L);

        Date dateTime = calendar.getTime();

        Calendar calendar_today = Calendar.getInstance();

        // Only hour and minute are moved to 23:59; seconds and milliseconds keep the current
        // values. Anything after this moment is treated as a future time and shown as a full date.
        calendar_today.set(Calendar.HOUR_OF_DAY, 23);
        calendar_today.set(Calendar.MINUTE, 59);

        if (calendar_today.before(calendar)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            return formatter.format(dateTime);
        }

        // The boundary is now today's midnight, so any later timestamp is today, e.g. 14:30 gives
        // "下午14:30".
        calendar_today.set(Calendar.HOUR_OF_DAY, 0);
        calendar_today.set(Calendar.MINUTE, 0);
        calendar_today.set(Calendar.SECOND, 0);
        calendar_today.set(Calendar.MILLISECOND, 0);

        if (calendar_today.before(calendar)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            //上午、下午、晚
            String timeToStr = timeToStr(dateTime) + simpleDateFormat.format(dateTime);
            return timeToStr;
        }

        // The boundary steps back to yesterday's midnight; a timestamp between it and today's
        // midnight is "昨天".
        calendar_today.add(Calendar.DATE, -1);

        if (calendar_today.before(calendar)) {
            return "昨天";
        }


        // The boundary becomes January 1 at midnight of the year it currently falls in. Later
        // timestamps count as this year.
        calendar_today.set(Calendar.DATE, 1);
        calendar_today.set(Calendar.MONTH, 0);

        if (calendar_today.before(calendar)) {

            // The this-year check comes first because isThisWeek compares only week numbers.
            if (isThisWeek(calendar.getTimeInMillis())) {
                return TimeUtils.getChineseWeek(dateTime);
            }

            //显示2月8日
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
            return simpleDateFormat.format(dateTime);
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(dateTime);
    }



    /**
     * Chat variant of getTimeStr. It uses the same boundaries, but most branches add the clock
     * time, and a time not before now is shown as a full date.
     */
    public static String getChatTimeStr(long createTime) {

        if (createTime == 0) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTime * 1000L);

        Date dateTime = calendar.getTime();
        Calendar calendar_today = Calendar.getInstance();

        // Any timestamp equal to or later than the current instant takes this branch.
        if (calendar_today.after(calendar) == false) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            return formatter.format(dateTime);
        }

        calendar_today.set(Calendar.HOUR_OF_DAY, 0);
        calendar_today.set(Calendar.MINUTE, 0);
        calendar_today.set(Calendar.SECOND, 0);
        calendar_today.set(Calendar.MILLISECOND, 0);

        if (calendar_today.before(calendar)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            //上午、下午、晚
            String timeToStr = timeToStr(dateTime) + simpleDateFormat.format(dateTime);
            return timeToStr;
        }

        calendar_today.add(Calendar.DATE, -1);

        if (calendar_today.before(calendar)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            //上午、下午、晚
            String timeToStr = "昨天 " + timeToStr(dateTime) + simpleDateFormat.format(dateTime);
            return timeToStr;
        }

        calendar_today.set(Calendar.DATE, 1);
        calendar_today.set(Calendar.MONTH, 0);

        if (calendar_today.before(calendar)) {

            if (isThisWeek(calendar.getTimeInMillis())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String hhmm = simpleDateFormat.format(dateTime);
                return TimeUtils.getChineseWeek(dateTime) + " " + hhmm;
            }

            //显示2月8日
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日 ");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
            // The pattern "M月d日 " ends in a space, so the result reads like "2月8日 上午09:15".
            return simpleDateFormat.format(dateTime) + timeToStr(dateTime) + simpleDateFormat1.format(dateTime);
        }

        // Timestamps from earlier years get the full date plus clock time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formatter.format(dateTime);
    }



    //判断时间戳于本周
    public static boolean isThisWeek(long time) {
        // Uses the default-locale Calendar, so the first day of the week and week numbering follow
        // the device locale; the year is not compared.
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        Date date = new Date(time);
        calendar.setTime(date);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (currentWeek == paramWeek) {
            return true;
        }
        return false;
    }

    /**
     * 按小时返回凌晨、上午、中午、下午、晚上
     *
     * @param date
     * @return
     */
    public static String timeToStr(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH");

        // The hour is read through the HH pattern, so it is always 0–23.
        int time = Integer.parseInt(format.format(date));

        // The buckets are 0–6 凌晨, 7–12 上午, 13 中午, 14–18 下午 and 19–23 晚上; for example, 06:59 gives
        // 凌晨.
        if (time >= 0 && time <= 6) {
            return "凌晨";
        }
        if (time > 6 && time <= 12) {
            return "上午";
        }
        if (time > 12 && time <= 13) {
            return "中午";
        }
        if (time > 13 && time <= 18) {
            return "下午";
        }
        if (time > 18 && time <= 24) {
            return "晚上";
        }

        return "";
    }


    //计算两时间差并按照天时分秒展示，输入的time为毫秒数
    public String dateDiff1(double time) {

        // Only the largest non-zero unit is returned. For example, 3,700,000 ms is 3700 s, which
        // is 1 hour, 1 minute and 40 seconds, so the result is "1小时".
        double sec = time / 1000;
        int s_sec = (int) (sec % 60);
        int s_min = (int) ((sec / 60) % 60);
        // Hours are taken from the remainder within a day, so 90,061 s gives day 1 and hour 1, and
        // "1天" is returned.
        int s_hour = (int) ((sec % (24*3600)) / 3600);
        int s_day = (int) (sec / (24*3600));

        if(s_day!=0){
            return s_day+"天";
        }else if(s_hour!=0){
            return s_hour+"小时";
        }else if(s_min!=0){
            return s_min+"分";
        }else if(s_sec!=0){
            return s_sec+"秒";
        }else{
            return "";
        }

    }



    /**
     * Expects a string laid out as yyyy?MM?dd?HH:mm…, at least 16 characters long. Characters 0–4,
     * 5–7, 8–10 and 11–16 are cut out, and the weekday from getWeekString is placed between date
     * and time.
     */
    public String timeToString(String time){

        String strWeek = TimeUtils.getChineseWeek(time);
        String week = getWeekString(strWeek);
        String timeString = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日 " + week
                + " " + time.substring(11, 16);
        return timeString;
    }

    /**
     * Maps the short 周X form to 星期X; any other input is returned unchanged.
     */
    private String getWeekString(String week) {
        if(week.equals("周一"))
            week= "星期一";
        if(week.equals("周二"))
            week= "星期二";
        if(week.equals("周三"))
            week= "星期三";
        if(week.equals("周四"))
            week= "星期四";
        if(week.equals("周五"))
            week= "星期五";
        if(week.equals("周六"))
            week= "星期六";
        if(week.equals("周日"))
            week= "星期日";
        return week;
    }


    /**
     * 判断时间是否在时间段内
     *
     * @param nowTime
     * @param beginTime
     * @param endTime
     * @return
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        //设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        //设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        //处于开始时间之后，和结束时间之前的判断
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

}
