/*
 * Declares a class with no fields, methods or JSON mapping.
 */
package com.telvira.zhuzhuwang.index.bean;

public class EmptyBean2 {
}
