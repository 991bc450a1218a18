// Stands in for AppCompat's MenuPresenter.Callback (onCloseMenu / onOpenSubMenu).
package menu;

public interface MenuCallback {
    void onItemChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean canSelectItem(MenuModel subMenu);
}
