/*
 * Pairs a whole VipCenterModel with one of eight section types so BaseRecyclerViewAdapterHelper's
 * multi-type adapters can choose a layout per row through getItemType; several rows may share one
 * model.
 */
package cn.zenrovex.vantage.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VipCenterMultiItemEntity implements MultiItemEntity {
    public static final int HEADER = 1;
    public static final int MENU = 2;//导航
    public static final int AD = 3;//广告栏
    public static final int BUSINESS = 4;//业务
    public static final int RIGHTS=5;//权限
    public static final int COURSE = 6;//课程、阅读
    public static final int PRODUCT = 7;//产品、服务
    public static final int STORY = 8;//故事
    private VipCenterModel model;
    private  int itemType;

    public VipCenterModel getModel() {
        return model;
    }

    /**
     * itemType isn't checked against the range 1 to 8.
     */
    public VipCenterMultiItemEntity(VipCenterModel model, int itemType) {
        this.model = model;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
