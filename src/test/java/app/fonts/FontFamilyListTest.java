/*
 * Tests FontFamilyList's face lookup and its fallbacks, plus FontFace feature settings, display
 * names, and CssUnit symbol parsing.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FontFamilyListTest {


	/**
	 * Adds a face to the family in the list and sets the two properties that lookups match on.
	 */
	private static FontFace face(FontFamilyList list, String family, String weight, String style) {
		FontFace face = list.addFace(family);
		face.setProperty("font-weight", weight);
		face.setProperty("font-style", style);
		return face;
	}


	@Test
	public void findFaceFallsBackToFamilyThenWeightThenFirst() {
		FontFamilyList list = new FontFamilyList();
		FontFace serif = face(list, "Serif", "400", "normal");
		FontFace serifItalic = face(list, "Serif", "700", "italic");
		FontFace sans = face(list, "Sans", "900", "normal");

		// Expected fallbacks: the family matches whatever its case. Inside a family, a missing
		// weight gives the family's first face. With no family, the face of a matching weight is
		// used, and with no match at all the list's first face.
		assertSame(serifItalic, list.findFace("serif", "700", "italic"));
		assertSame(serif, list.findFace("Serif", "400", ""));
		assertSame(serif, list.findFace("Serif", "900", "oblique"));
		assertSame(sans, list.findFace("Mono", "900", null));
		assertSame(serif, list.findFace("Mono", "100", "normal"));
		// An empty style is expected to match any style, while a weight the family lacks is not.
		assertTrue(list.hasFace("Sans", "900", ""));
		assertFalse(list.hasFace("Sans", "400", "normal"));
		assertTrue(list.hasFamily("Sans"));
		assertFalse(list.hasFamily("Mono"));
		assertEquals(2, list.countFamilies());
	}


	@Test
	public void faceSettingsNameAndUnits() {
		FontFace face = new FontFace("Serif");
		face.setProperty("font-features", "liga=1 kern=0 cv1=2");
		// Each key=value pair is expected to become a quoted tag followed by its value, with the
		// pairs joined by a comma and a space.
		assertEquals("\"liga\" 1, \"kern\" 0, \"cv1 \" 2", face.getFeatureSettings());
		face.setStyle("Bold Italic Condensed (Web)");
		// From the style text only "Condensed" is expected to remain as the display name.
		assertEquals("Condensed", face.getDisplayName());
		assertEquals(CssUnit.RELATIVE_REM, CssUnit.fromSymbol("rem"));
		assertNull(CssUnit.fromSymbol(null));
	}


}
