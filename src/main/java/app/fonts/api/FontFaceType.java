/*
 * Marker interface that extends FontFaceKind and adds no members.
 */
package app.fonts.api;

public interface FontFaceType extends FontFaceKind {
}
