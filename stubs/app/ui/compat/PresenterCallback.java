// Stands in for AppCompat's second menu-presenter callback; CompatHelper calls none of its members.
package app.ui.compat;

public interface PresenterCallback {
}
