/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.quanetia.m;

public final class ReqContactAgain {
}
