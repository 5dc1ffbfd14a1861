/*
 * Wraps a BaseModel with a row type so BaseRecyclerViewAdapterHelper's multi-type adapters can
 * call getItemType to pick a layout; both values are set once in the constructor.
 */
package cn.zenrovex.vantage.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 产业课程模板化的通用Model
 * 注：item类型在外部指定，Model的目的是装载相关数据以便自定义HOLDER的数据重载。
 *
 */
public class IndustrySolonItemMultiItemEntity implements MultiItemEntity {
    public static final int HEADER = 1;
    public static final int TITLE = 2;
    public static final int ITEM = 3;
    private BaseModel model;
    private  int itemType;

    public BaseModel getModel() {
        return model;
    }

    /**
     * Accepts any int as itemType, not only the three constants above.
     */
    public IndustrySolonItemMultiItemEntity(BaseModel model, int itemType) {
        this.model = model;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
