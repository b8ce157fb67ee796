/*
 * Holds one contact's name, phone and note as an entry in a pinyin-indexed list, with the name as
 * the index target. Every constructor that takes a phone, setPhone and isPhone pass the phone
 * through trimPhone. A contact flagged as top answers false to the base class's suspension and
 * pinyin checks.
 */
package app.contact;

import android.annotation.SuppressLint;

import app.index.PinyinIndexBean;

@SuppressLint("DefaultLocale")
public class Contact extends PinyinIndexBean {

    public String name = "", phone = "", note = "";
    public boolean isTop;

    public Contact() {

    }

    public Contact(String name, String phone) {
        this.phone = phone;
        this.name = name;
        trimPhone();
    }

    public Contact(String name, String phone, String note) {
        this.name = name;
        this.phone = phone;
        this.note = note;
        trimPhone();
    }

    /**
     * Removes every "+", "-" and space, then drops one leading "86"; for example "+86
     * 100-0000-0000" becomes "8610000000000" and then "10000000000". A null phone becomes "", so
     * the getters never hand out null for it.
     */
    private void trimPhone() {
        if (phone != null) {
            this.phone = this.phone.replace("+", "");
            this.phone = this.phone.replace("-", "");
            this.phone = this.phone.replace(" ", "");
            // 去掉国家码前缀
            if (this.phone.startsWith("86")) {
                this.phone = this.phone.substring(2);
            }
        } else {
            phone = "";
        }
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Normalises the phone again before testing it. True only for 11 digits starting with "1",
     * such as "10000000000" from the example above.
     */
    public boolean isPhone() {
        trimPhone();
        return phone != null && phone.startsWith("1") && phone.length() == 11;
    }

    /**
     * 获取名字的顺序
     */
    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public boolean isShowSuspension() {
        // Top entries return false here and in isNeedToPinyin, while all other entries return
        // true.
        return !isTop;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        trimPhone();
    }


    public boolean isTop() {
        return isTop;
    }

    public Contact setTop(boolean top) {
        isTop = top;
        return this;
    }


}
