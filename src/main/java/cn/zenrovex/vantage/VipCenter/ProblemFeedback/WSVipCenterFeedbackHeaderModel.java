/*
 * Data holder for a feedback header: three problem class name strings plus what BaseModel carries.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import cn.zenrovex.vantage.Entity.BaseModel;

public class WSVipCenterFeedbackHeaderModel extends BaseModel {
    public String problemClassName;
    public String problemClassName1;
    public String problemClassName2;
}
