package cn.zenrovex.vantage.Entity;

/**
 * Named only as the element type of HomeCustomerListActivity's section map; it holds nothing.
 */
public class ContactEntity {
}
