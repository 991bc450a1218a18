// Stands in for AppCompat's MenuBuilder: a menu that tells its presenter when it closes.
package menu;

public class MenuModel {
    public MenuCallback presenter;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        if (presenter != null) {
            presenter.onCloseMenu(this, closeAllMenus);
        }
    }
}
