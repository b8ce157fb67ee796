/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package com.quanetia.m;

public class RxWeChatPayItem {
}
