/*
 * Keeps an ordered list of font faces, several of which may share a family, and answers lookups
 * over it. These lookups give distinct family names in first-seen order, the first face of a
 * family, and a best-effort face for a family, weight and style. The first face added is the
 * default and the last fallback. A BooleanFlag travels with the list for callers to set and read.
 */
package app.fonts;

import utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * FontFamilyList contains a list of font faces.
 */
public class FontFamilyList extends ArrayList<FontFace> {

	private final BooleanFlag flags = new BooleanFlag();


	public FontFace addFace(String family) {
		FontFace face = new FontFace(family);
		add(face);
		return face;
	}


	public int countFamilies() {
		// Counts distinct family names, not faces: three faces spread over two families give 2.
		return getFamilies().size();
	}


	public List<String> getFamilies() {
		String family;
		List<String> families = new ArrayList<>();
		for (FontFace f : this) {
			family = f.getFamily();
			// contains uses equals, so names that differ only in case count as separate families.
			if (!families.contains(family)) {
				families.add(family);
			}
		}
		return families;
	}


	/**
	 * @return The default face.
	 */
	public FontFace getDefaultFace() {
		return (hasFaces() ? get(0) : null);
	}


	public FontFace findFaceByFamily(String family) {
		if (StringUtils.isNotEmpty(family)) {
			for (FontFace f : this) {
				// This match is case-sensitive, and a null or empty family returns null without
				// scanning.
				if (f.getFamily().equals(family)) {
					return f;
				}
			}
		}
		return null;
	}


	public FontFace findFace(String family, String weight, String style) {

		// Four passes run, each taking the first face in list order. The first needs family,
		// weight and style to match, the second family only, and the third weight only. The last
		// returns the default face, which is null only for an empty list. Family and weight
		// compare ignoring case, null arguments count as empty, and an empty style also matches
		// font-style "normal". Example: asking for Serif 700 italic when only Serif 400 normal
		// exists reaches the second pass and returns that face.
		FontFace face = null;

		family = (family != null ? family : "");
		weight = (weight != null ? weight : "");
		style = (style != null ? style : "");

		String _weight;
		String _style;

		// Find an exact match on family, weight and style:
		for (FontFace f : this) {
			_weight = f.getProperty("font-weight");
			_style = f.getProperty("font-style");
			if (family.equalsIgnoreCase(f.getFamily()) && weight.equalsIgnoreCase(_weight) &&
			(style.equalsIgnoreCase(_style) || style.equals("") && _style.equals("normal"))) {
				face = f;
				break;
			}
		}

		// If not found, find on family only:
		if (face == null) {
			for (FontFace f : this) {
				if (family.equalsIgnoreCase(f.getFamily())) {
					face = f;
					break;
				}
			}
		}

		// If not found, find on weight only:
		if (face == null) {
			for (FontFace f : this) {
				if (weight.equalsIgnoreCase(f.getProperty("font-weight"))) {
					face = f;
					break;
				}
			}
		}

		// If not found, use default face (first)
		if (face == null) {
			face = getDefaultFace();
		}

		return face;
	}


	public BooleanFlag getFlags() {
		return flags;
	}


	public boolean hasFamily(String family) {
		return StringUtils.isNotEmpty(family) && (findFaceByFamily(family) != null);
	}


	public boolean hasFace(String family, String weight, String style) {

		weight = (weight != null ? weight : "");
		style = (style != null ? style : "");

		String _weight;
		String _style;
		for (FontFace f : this) {
			_weight = f.getProperty("font-weight");
			_style = f.getProperty("font-style");
			if (family.equalsIgnoreCase(f.getFamily()) && weight.equalsIgnoreCase(_weight) &&
			(style.equalsIgnoreCase(_style) || style.equals("") && _style.equals("normal"))) {
				return true;
			}
		}

		return false;
	}


	public boolean hasFaces() {
		return !isEmpty();
	}


}
