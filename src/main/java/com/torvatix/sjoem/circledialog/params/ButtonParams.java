package com.torvatix.sjoem.circledialog.params;

/**
 * Text, colour and size (sp) of one dialog button.
 */
public class ButtonParams {
    public String text;
    public int textColor = 0xFF333333;
    public int textSize = 16;
}
