/*
 * Empty interface that declares no methods.
 */
package app.common;

public interface Presenter {
}
