package cn.zenrovex.vantage.Entity;

/**
 * A menu entry built locally: its title and icon resource.
 */
public class MenuModel {
    private String title;
    private int resId;

    public MenuModel(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
