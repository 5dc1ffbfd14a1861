package cn.zenrovex.vantage.Entity;

/**
 * A row of the salon detail screen: the whole IndustrySolonDetailModel and the row's view type,
 * held as in IndustrySolonItemMultiItemEntity.
 */
public class IndustrySolonDetailMultiItemEntity extends IndustrySolonItemMultiItemEntity {

    public IndustrySolonDetailMultiItemEntity(BaseModel model, int itemType) {
        super(model, itemType);
    }
}
