package cn.tellazo.base.model;

/**
 * Base type of the data a BaseCustomView binds.
 */
public class BaseCustomViewModel {
}
