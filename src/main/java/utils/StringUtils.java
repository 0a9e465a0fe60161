/*
 * Emptiness checks that accept null, plus helpers that cut, split and pad strings.
 */
package utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {


	public static boolean isEmpty(String s) {
		return (s == null || s.isEmpty());
	}


	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}


	public static String left(String s, int length) {
		// Returns the whole string when it is shorter: "abc" with 5 gives "abc". A null string or
		// negative length throws.
		return s.substring(0, Math.min(length, s.length()));
	}


	public static List<String> split(String s, char separator) {
		// Quoting makes regex characters such as '.' literal, and the limit -1 keeps trailing
		// empty parts: "a,,b," gives [a, , b, ""]. Arrays.asList returns a list of fixed size.
		return Arrays.asList(s.split(Pattern.quote(String.valueOf(separator)), -1));
	}


	/**
	 * @return The string cut, or padded with spaces, to exactly the given length.
	 */
	public static String toLength(String s, int length) {
		// "ab" with 4 gives "ab" plus two spaces, and a negative length makes substring throw.
		return (s.length() >= length ? s.substring(0, length) : s + " ".repeat(length - s.length()));
	}


}
