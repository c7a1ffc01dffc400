/*
 * Static helpers for lenient parsing and text shaping: the number parsers log failures and fall
 * back to zero, isEmpty treats blank or near-zero numeric text as empty, and the subString pair
 * cuts text to a display width where printable ASCII counts half.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;

import com.prirevik.common.util.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {
	public static Integer toInt(String s) {
		Integer res = 0;
		try {
			res = Integer.valueOf(s);
		} catch (Exception e) {
			e.printStackTrace();
			L.e(e.getMessage(), e);
		}
		return res;
	}


	public static Long toLong(String s) {
		Long res = 0L;
		try {
			res = Long.valueOf(s);
		} catch (Exception e) {
			e.printStackTrace();
			L.e("toLong",e);
		}
		return res;
	}

	/**
	 * Null or empty input skips parsing, so it returns 0 without a logged exception.
	 */
	public static Float toFloat(String s) {
		Float res = 0f;
		if (s != null && s.length() > 0) {
			try {
				res = Float.valueOf(s);
			} catch (Exception e) {
				e.printStackTrace();
				L.e("toFloat",e);
			}
		}

		return res;
	}

	public static Double toDouble(String s) {
		Double res = 0.0d;
		try {
			res = Double.valueOf(s);
		} catch (Exception e) {
			e.printStackTrace();
			L.e("toDouble",e);
		}
		return res;
	}

	/**
	 * Spaces are stripped first, so " 1 2 " is read as "12". Any value parsing below 0.00001, zero
	 * or negative such as "-5", counts as empty, while non-numeric text such as "abc" fails to
	 * parse and returns false.
	 */
	public static boolean isEmpty(String s) {
		if (null == s) {
			s = "";
		}

		s = s.replaceAll(" ", "");

		if (TextUtils.isEmpty(s)) {
			return true;
		} else {
			try {
				double price = Double.valueOf(s);
				if (price < 0.00001) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
				L.e("onPinterestShare", e);
			}

			return false;
		}
	}

	/**
	 * Width -1 means no limit, and width 0 or below returns "". Printable ASCII above space adds
	 * 0.5 and any other code point adds 1, while CR or LF stops the cut. The limit is checked
	 * before adding, so with width 2, "abcdef" reaches 2.0 after "d", still takes "e" and returns
	 * "abcde".
	 */
	public static String subString(String src, int width) {
		if (width == -1) {
			width = Integer.MAX_VALUE;
		}
		float len = 0;
		int ret = 0;
		if (src != null && width > 0) {
			// The bound and j both count chars; a surrogate pair advances ret by both of its
			// chars while adding width only once.
			for (int j = ret; j < src.length(); j = ret) {
				int cp = src.codePointAt(j);
				if (len > width) {
					break;
				}
				if (cp > 0x20 && cp <= 0x7F) {
					len += 0.5;
				} else if (cp == 0x0A || cp == 0x0D) {
					break;
				} else {
					len += 1;
				}
				ret += Character.charCount(cp);
			}
		}
		if (src != null) {
			return src.substring(0, ret > src.length() ? src.length() : ret);
		} else
			return "";
	}

	/**
	 * Strips one line break after each piece and stops when the text runs out; with maxLine over
	 * one the last piece gains a ".", so "ab", a newline, then "cd" at width 10 and maxLine 2
	 * gives "ab" and "cd.".
	 */
	public static String[] subString(String src, int maxLine, int width) {
		List<String> results = new ArrayList<String>();
		for (int i = 0; i < maxLine; i++) {
			String tmp = subString(src, width);
			if (i == maxLine - 1 && i > 0) {
				tmp = tmp + ".";
			}
			results.add(tmp);
			src = src.substring(Math.min(src.length(), tmp.length()), src.length());
			if (src.startsWith("\r\n")) {
				src = src.substring(2, src.length());
			} else if (src.startsWith("\r")) {
				src = src.substring(1, src.length());
			} else if (src.startsWith("\n")) {
				src = src.substring(1, src.length());
			}
			if (src.length() == 0)
				break;
		}
		String[] ret = new String[results.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = results.get(i);
		}
		return ret;
	}

	public static String getString(String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		} else {
			return text;
		}
	}

	/**
	 * Null and empty entries are skipped and the last comma dropped, so ["a", "", "b"] gives
	 * "a,b"; a null or all-empty list gives "".
	 */
	public static String listToString(List<String> value) {
		StringBuilder result = new StringBuilder();
		if (null != value && value.size() > 0) {
			for (int i = 0; i < value.size(); i++) {
				if (!TextUtils.isEmpty(value.get(i))) {
					result.append(value.get(i));
					result.append(",");
				}
			}
			if (result.toString().length() > 0) {
				return result.toString().substring(0, result.length() - 1);
			}
		}
		return "";
	}

	/**
	 * Reads in 1024-byte chunks and decodes as UTF-8; returns "" for a null stream but null if
	 * reading or decoding fails, and the stream is closed in both cases.
	 */
	public static String inputstream2String(InputStream inputStream) {
		if (inputStream == null) {
			return "";
		}
		try {
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length = -1;
			while ((length = inputStream.read(buffer)) != -1) {
				result.write(buffer, 0, length);
			}
			return result.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
