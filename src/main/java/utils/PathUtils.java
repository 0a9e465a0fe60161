package utils;

import java.nio.file.Paths;

public class PathUtils {


	/**
	 * @return The path with '/' separators and no "." or ".." steps, or null for null.
	 */
	public static String normalize(String path) {
		return (path != null ? Paths.get(path.replace('\\', '/')).normalize().toString() : null);
	}


}
