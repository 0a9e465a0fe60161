/*
 * Callback run when the user confirms a message with its OK button.
 */
package app.common;

public interface DismissCallback {
    void onConfirm();
}
