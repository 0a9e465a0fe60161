/*
 * Empty interface in the fonts API that declares no methods.
 */
package app.fonts.api;

public interface FontFaceKind {
}
