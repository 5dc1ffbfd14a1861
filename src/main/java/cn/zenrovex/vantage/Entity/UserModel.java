package cn.zenrovex.vantage.Entity;

/**
 * 用户Model
 *
 */
public class UserModel extends BaseModel {
}
