// Stands in for AppCompat's ActionMenuPresenter: the menu it shows and the callback it reports to.
package app.ui.compat;

import menu.MenuCallback;
import menu.MenuModel;

public class MenuHost {
    public MenuCallback callback;
    public MenuModel menu;
}
