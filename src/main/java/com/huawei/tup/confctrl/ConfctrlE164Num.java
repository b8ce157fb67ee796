/*
 * Pairs a number string with a separately stored int length. Nothing ties number_length to
 * number.length(), so a caller that sets one must keep the other consistent itself.
 */
package com.huawei.tup.confctrl;

public class ConfctrlE164Num {
    public String number;
    public int number_length;
    
    public ConfctrlE164Num() {}
    
    public ConfctrlE164Num(String number, int number_length) {
        this.number = number;
        this.number_length = number_length;
    }

    public String getNumber() {
        return number;
    }

    public int getNumberLength() {
        return number_length;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberLength(int number_length) {
        this.number_length = number_length;
    }

    
}
