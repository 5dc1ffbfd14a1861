package cn.zenrovex.vantage.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the salon detail list; every row holds the same IndustrySolonDetailModel.
 */
public class IndustrySolonDetailMultiItemEntity implements MultiItemEntity {
    private BaseModel model;
    private int itemType;

    public IndustrySolonDetailMultiItemEntity(BaseModel model, int itemType) {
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
