/*
 * Callbacks a presenter uses to show or hide a message dialog.
 */
package rs.comit.news.main;

public interface BaseView {
    void onShowDialog(String message);

    void onHideDialog();
}
