/*
 * Supplies two strings, one for the test and one for production.
 */
package cn.tellazo.network.envronment;

public interface IEnvironment {

    String getTest();

    String getProduct();
}
