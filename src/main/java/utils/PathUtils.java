/*
 * Swaps backslashes for slashes, then resolves . and ..; a\b\..\c gives a/c, and null passes
 * through.
 */
package utils;

import java.nio.file.Paths;

public class PathUtils {


	public static String normalize(String path) {
		return (path != null ? Paths.get(path.replace('\\', '/')).normalize().toString() : null);
	}


}
