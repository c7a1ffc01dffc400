/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirevik.td;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
