package com.quanetia.commom.utils;

/**
 * Click on a highlighted part of a text.
 */
public interface SpanClick {
    void onClick();
}
