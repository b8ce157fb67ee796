package app.index;

/**
 * A list entry the index bar can sort and group: getTarget is the text whose pinyin gives
 * baseIndexPinyin, and baseIndexTag is the letter of the group header shown above the entry.
 */
public abstract class PinyinIndexBean {

    public String baseIndexTag;
    public String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
