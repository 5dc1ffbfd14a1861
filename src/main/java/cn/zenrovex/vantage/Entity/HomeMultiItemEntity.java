package cn.zenrovex.vantage.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the home list: its model (null until loaded, or for rows without data) and its view
 * type.
 */
public class HomeMultiItemEntity implements MultiItemEntity {
    private BaseModel model;
    private int itemType;

    public HomeMultiItemEntity(BaseModel model, int itemType) {
        this.model = model;
        this.itemType = itemType;
    }

    public BaseModel getModel() {
        return model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
