package cn.zenrovex.vantage.Entity;

/**
 * A row of the home list: its model (null until loaded, or for rows without data) and its view
 * type, held as in IndustrySolonItemMultiItemEntity.
 */
public class HomeMultiItemEntity extends IndustrySolonItemMultiItemEntity {

    public HomeMultiItemEntity(BaseModel model, int itemType) {
        super(model, itemType);
    }
}
