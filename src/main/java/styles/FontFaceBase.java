/*
 * Keeps font-face properties by name. Setting a name overwrites its value, and an unset name reads
 * as null.
 */
package styles;

import java.util.HashMap;
import java.util.Map;

public class FontFaceBase {

	private final Map<String, String> properties = new HashMap<>();


	public String getProperty(String name) {
		return properties.get(name);
	}


	public void setProperty(String name, String value) {
		properties.put(name, value);
	}


}
