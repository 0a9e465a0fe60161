package app.util;

public class StringUtils {
    /**
     * Returns the URL without its scheme and trailing slashes: "app://SHARE/" gives "SHARE".
     */
    public static String normalize(String url) {
        String result = url.trim();
        int scheme = result.indexOf("://");
        if (scheme >= 0) {
            result = result.substring(scheme + 3);
        }
        // All trailing slashes are removed, so "x//" gives "x".
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
