/*
 * Describes one font face: its family, normalized file path, script, style and an optional display
 * name. Further values such as font-features and font-language are read through the inherited
 * getProperty, and a missing property reads as an empty string. getDisplayName derives and caches
 * a short label from the style, and getFeatureSettings rewrites the font-features property as a
 * CSS font-feature-settings list.
 */
package app.fonts;

import utils.PathUtils;
import utils.StringUtils;

import styles.FontFaceBase;

import java.util.List;

public class FontFace extends FontFaceBase {


	private String family;
	private String path;
	private String script;
	private String style;
	private String displayName;
	private String altPath;


	public FontFace(String family) {
		setFamily(family);
	}


	public void setPath(String path) {
		// The path is stored as PathUtils.normalize returns it, so getPath and getPathFor(false)
		// give the normalized form rather than the raw argument.
		this.path = PathUtils.normalize(path);
	}


	public void setScript(String script) {
		this.script = script;
	}


	public void setStyle(String style) {
		this.style = style;
	}


	public String getDisplayName() {
		if (StringUtils.isEmpty(displayName)) {
			// The label is derived only while displayName is empty, so a non-empty setDisplayName
			// value wins, and an empty result is derived again on the next call. "Bold", "Italic"
			// and "Regular" are removed, then the text is cut before a '(' that is not first.
			// Example: "Semi Bold (Narrow)" becomes "Semi  (Narrow)", '(' is at index 6, the first
			// six characters are kept, and trimming gives "Semi".
			displayName = (style != null ? style : "");
			int p;
			displayName = displayName.replace("Bold", "");
			displayName = displayName.replace("Italic", "");
			displayName = displayName.replace("Regular", "");
			p = displayName.indexOf('(');
			if (p > 0) {
				displayName = StringUtils.left(displayName, p);
			}
			displayName = displayName.trim();
		}
		return displayName;
	}


	public String getFamily() {
		return family;
	}


	/**
	 * Returns the font-features value of this font face.
	 * @return the font features.
	 */
	public String getFontFeatures() {
		String features = getProperty("font-features");
		return (StringUtils.isNotEmpty(features) ? features : "");
	}


	/**
	 * Returns the font-feature-settings value of this font face.
	 * @return the settings.
	 */
	public String getFeatureSettings() {
		String features = getFontFeatures();
		if (StringUtils.isNotEmpty(features)) {
			// Each space-separated name=value item becomes a quoted name followed by its value,
			// and the results are joined by ", ". Items that do not split into exactly two parts
			// are dropped. The name goes through toLength with 4, the length of a CSS feature tag.
			// Example: "liga=0 smcp=1 x" gives "liga" 0, "smcp" 1.
			StringBuilder settings = new StringBuilder();
			List<String> list = StringUtils.split(features, ' ');
			for (String item : list) {
				item = item.trim();
				List<String> fs = StringUtils.split(item, '=');
				if (fs.size() == 2) {
					if (settings.length() > 0) {
						settings.append(", ");
					}
					String f = fs.get(0);
					String s = fs.get(1);
					f = StringUtils.toLength(f, 4);
					settings.append("\"");
					settings.append(f);
					settings.append("\" ");
					settings.append(s);
				}
			}
			return settings.toString();
		}
		return "";
	}


	public String getPath() {
		return path;
	}


	public String getPathFor(boolean alt) {
		return (alt ? altPath : path);
	}


	public String getScript() {
		return script;
	}


	/**
	 * Returns the font-language value of this font face.
	 * @return the font language.
	 */
	public String getFontLanguage() {
		String language = getProperty("font-language");
		return (StringUtils.isNotEmpty(language) ? language : "");
	}


	public String getStyle() {
		return style;
	}


	public boolean hasScript() {
		return StringUtils.isNotEmpty(script);
	}


	public boolean hasFontFeatures() {
		return StringUtils.isNotEmpty(getFontFeatures());
	}


	public boolean hasFontLanguage() {
		return StringUtils.isNotEmpty(getFontLanguage());
	}


	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


	public void setFamily(String family) {
		this.family = family;
	}


}
