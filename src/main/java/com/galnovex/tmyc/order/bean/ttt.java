/*
 * Declares an empty public class with no fields or methods.
 */
package com.galnovex.tmyc.order.bean;

public class ttt {
}
