/*
 * Empty class with no members or behavior of its own.
 */
package cn.tellazo.weishunyoupin;

public class DataBindingTriggerClass {
}
