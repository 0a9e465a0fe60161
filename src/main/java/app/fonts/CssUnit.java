/*
 * Lists the supported CSS length units, each tied to its text symbol. A symbol-to-unit map is
 * filled once when the enum class initializes, and fromSymbol looks units up in it.
 */
package app.fonts;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines the supported CSS value units.
 */
public enum CssUnit {

	PIXELS("px"),
	POINTS("pt"),
	PERCENT("%"),
	RELATIVE_EM("em"),
	RELATIVE_REM("rem"),
	RELATIVE_VW("vw"),
	RELATIVE_VH("vh");


	// -- Class --------------------------------------------------------


	private static final Map<String, CssUnit> bySymbol = new HashMap<>();

	static {
		for (CssUnit e : EnumSet.allOf(CssUnit.class)) {
			bySymbol.put(e.getSymbol(), e);
		}
	}


	// -- Members ------------------------------------------------------


	private String symbol;


	// -- Life cycle --


	private CssUnit(String symbol) {
		this.symbol = symbol;
	}


	// -- Get value --


	public static CssUnit fromSymbol(String symbol) {
		// The lookup is exact and case-sensitive: "px" gives PIXELS, while "PX", an unknown symbol
		// or null gives null.
		return (symbol != null ? bySymbol.get(symbol) : null);
	}


	public String getSymbol() {
		return symbol;
	}


}
