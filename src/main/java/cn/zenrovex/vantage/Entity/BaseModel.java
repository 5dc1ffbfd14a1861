package cn.zenrovex.vantage.Entity;

/**
 * Common base of the models, so any of them can be wrapped in a multi-item entity. It declares no
 * fields, so subclasses may declare code/msg/data without clashing under Gson.
 */
public class BaseModel {
}
