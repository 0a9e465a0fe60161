package styles;

import java.util.HashMap;
import java.util.Map;

/**
 * A font face's CSS properties, such as font-weight and font-style.
 */
public class FontFaceBase {

	private final Map<String, String> properties = new HashMap<>();


	public String getProperty(String name) {
		return properties.get(name);
	}


	public void setProperty(String name, String value) {
		properties.put(name, value);
	}


}
