package cn.zenrovex.vantage.Entity;

import java.io.Serializable;

/**
 * A phone contact; Serializable so lists of them travel in intents.
 */
public class ContactInfoModel implements Serializable {
    private String name;
    private String phone;

    public ContactInfoModel(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
