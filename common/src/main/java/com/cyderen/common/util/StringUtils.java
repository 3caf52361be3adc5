/*
 * Extends commons-lang3 StringUtils with helpers that join a List into one string and split a
 * string into a List.
 */
package com.cyderen.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class StringUtils extends org.apache.commons.lang3.StringUtils{

	public static String concat(List<String> stringList, String spliter) {
		// A null or empty list yields null, not an empty string.
		if (CollectionUtils.isEmpty(stringList)) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (String string : stringList) {
			sb.append(string);
			sb.append(spliter);
		}
		// Each element is followed by the separator, so the trailing one is cut off. For example,
		// "1","2" with "," builds "1,2," and returns "1,2".
		return sb.substring(0,sb.length()-spliter.length());
	}
	
	public static List<String> splitToList(String text,String spliter){
		// String.split treats spliter as a regular expression, so separators such as "." or "|"
		// must be escaped.
		String[] parts = text.split(spliter);
		return ListUtil.fromArray(parts);
	}
	
	
	public static void main(String[] args) {
		List<String> strs = new ArrayList<String>();
		strs.add("1");
		strs.add("2");
		System.out.println(concat(strs, ","));
	}

}
