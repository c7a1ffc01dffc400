/*
 * Static helpers that parse and format dates with SimpleDateFormat, shift dates by whole days
 * through Calendar, and turn second or millisecond counts into zero-padded hour, minute and second
 * strings. Each call builds its own formatter, so no formatter is shared between calls. Most
 * patterns use Locale.US, while getCurrentDateTime and isTodayDay use the default locale. In
 * getCurrentDate, getCurrentTime, getDateTime and isTodayDay, a parse failure is caught and yields
 * an empty string, null or false.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.prirevik.common.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 * 日期操作
 */
public class DateUtil {

	public static final String DATE_VISUAL14FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static String getCurrentDateTime(String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(new Date());
	}

	public static String getCurrentDate(String datetime1) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.US);
		String s = "";
		try {
			// Expects yyyy-MM-dd HH:mm:ss input and keeps only the yyyy-MM-dd part; input that
			// does not parse returns an empty string.
			s = dateToStr(sdf.parse(datetime1));
		} catch (ParseException e) {
			L.e("Exception", e);
			e.printStackTrace();
		}
		return s;
	}

	public static String getCurrentTime(String datetime1) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.US);
		String s = "";
		try {
			// Same input pattern, keeping only HH:mm, so a value ending in 14:05:09 gives 14:05.
			s = timeToStr(sdf.parse(datetime1));
		} catch (ParseException e) {
			L.e("getCurrentTime", "", e);
			e.printStackTrace();
		}
		return s;
	}

	public static String dateToStr(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

		return formatter.format(date);
	}

	public static String timeToStr(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);

		return formatter.format(date);
	}


	public static String getOldDate(int distanceDay) {

		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

		Date beginDate = new Date();
		Calendar date = Calendar.getInstance();
		date.setTime(beginDate);
		// Calendar is lenient by default, so adding past the end of a month rolls into the next
		// month, and a negative distanceDay moves backwards.
		date.set(Calendar.DATE, date.get(Calendar.DATE)
				+ distanceDay);
		Date endDate = null;
		try {
			// The format-then-parse round trip drops the time of day, leaving midnight of the
			// target day.
			endDate = dft.parse(dft.format(date.getTime()));
		} catch (ParseException e) {
			L.e("ParseException", e);
			e.printStackTrace();
		}
		return dft.format(endDate);
	}

	// 传入的时间是否已经大于xxx day
	public static boolean moreThan(long beginDate, long endDate, int day) {
		// Whole days are truncated, not rounded: 47 hours in milliseconds give 1, so a day of 2
		// returns false.
		long dateValue = (endDate - beginDate) / 1000 / 60 / 60 / 24;
		return dateValue >= day;
	}

	public static String second2TimeSecond(TextView hourText, TextView minuteText,
										   TextView secondText, long second) {
		long hour = second / 3600;
		long minute = second % 3600 / 60;
		long sec = second % 60;
		// Zero-pads each part to two digits, while hours above 99 print in full; 3725 seconds
		// gives 01:02:05.
		String hourStr = hour < 10 ? hour == 0L ? "0" + "0" : "0" + String.valueOf(hour) : String.valueOf(hour);
		String minuteStr = minute < 10 ? minute == 0L ? "0" + "0" : "0" + String.valueOf(minute) : String.valueOf(minute);
		String secondStr = sec < 10 ? sec == 0L ? "0" + "0" : "0" + String.valueOf(sec) : String.valueOf(sec);
		hourText.setText(hourStr);
		minuteText.setText(minuteStr);
		secondText.setText(secondStr);
		return hourStr + ":" + minuteStr + ":" + secondStr;
	}

	public static String second2TimeSecond(long second) {
		long hour = second / 3600;
		long minute = second % 3600 / 60;
		long sec = second % 60;
		String hourStr = hour < 10 ? hour == 0 ? "00" : "0" + String.valueOf(hour) : String.valueOf(hour);
		String minuteStr = minute < 10 ? minute == 0 ? "00" : "0" + String.valueOf(minute) : String.valueOf(minute);
		String secondStr = sec < 10 ? sec == 0 ? "00" : "0" + String.valueOf(sec) : String.valueOf(sec);

		return hourStr + ":" + minuteStr + ":" + secondStr;
	}

	public static Date getDateTime(String pattern, String strTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		Date d = null;
		try {
			d = sdf.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Returns null when strTime does not match the pattern.
		return d;
	}

	/**
	 * 判断当前时间 是否在时间段之间
	 */
	public static boolean isInTimeRange(Date currentTime, Date startTime, Date endTime) {

		if (currentTime == null || startTime == null || endTime == null) return false;

		Calendar date = Calendar.getInstance();
		date.setTime(currentTime);
		Calendar begin = Calendar.getInstance();
		begin.setTime(startTime);
		Calendar end = Calendar.getInstance();
		end.setTime(endTime);
		// Both bounds are exclusive, so a time equal to the start or the end counts as outside.
		if (date.after(begin) && date.before(end)) {
			return true;
		} else {
			return false;
		}
	}


	public static String getSomeDay(Date date, int i, String format) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, i);

		// A null or empty format falls back to dd/MM/yyyy.
		String pattern = TextUtils.isEmpty(format) ?
				"dd/MM/yyyy" : format;

		Locale lastLocal = Locale.getDefault();
		// The default locale is switched to US only while the formatter is built, so its symbols
		// are US ones, and then it is restored.
		Locale.setDefault(Locale.US);

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		Locale.setDefault(lastLocal);
		return sdf.format(c.getTime());
	}


	public static String getCountTimeByLong(long finishTime) {
		// Input is in milliseconds and any remainder below one second is dropped, so 3725999 gives
		// 01:02:05.
		int totalTime = (int) (finishTime / 1000);//秒
		int hour = 0, minute = 0, second = 0;
		if (3600 <= totalTime) {
			hour = totalTime / 3600;
			totalTime = totalTime - 3600 * hour;
		}
		if (60 <= totalTime) {
			minute = totalTime / 60;
			totalTime = totalTime - 60 * minute;
		}
		if (0 <= totalTime) {
			second = totalTime;
		}
		StringBuilder sb = new StringBuilder();
		if (hour < 10) {
			sb.append("0").append(hour).append(":");
		} else {
			sb.append(hour).append(":");
		}
		if (minute < 10) {
			sb.append("0").append(minute).append(":");
		} else {
			sb.append(minute).append(":");
		}
		if (second < 10) {
			sb.append("0").append(second);
		} else {
			sb.append(second);
		}
		return sb.toString();
	}


	public static boolean isTodayDay(String day) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try {
			// Parsing and then reformatting normalises the input to yyyy-MM-dd before comparing it
			// with today; input that does not parse gives false.
			Date date = sdf.parse(day);
			String currentDay = sdf.format(new Date());
			String showTimeDay = sdf.format(date);
			return currentDay.equals(showTimeDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
}
