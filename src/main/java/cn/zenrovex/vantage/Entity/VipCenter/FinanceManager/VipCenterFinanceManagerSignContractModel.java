/*
 * Holds a code, a msg and a single String data payload.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

public class VipCenterFinanceManagerSignContractModel {

    public int code;
    public String msg;
    public String data;
}
