package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 参联视固定切换布局结构体。
 */
public class TsdkConfMixedPictureParams {

    /**
     * Set separately from attendeeList. Nothing here ties this count to the list's size.
     */
    public long attendeeNum; /* 参联视定制参与者数量 */
    public List<TsdkAttendeeBaseInfo> attendeeList; /* 参联视定制参与者列表 */
    /**
     * Index of a TsdkConfImageType, e.g. 3 for the four-pane layout. The setter takes the enum,
     * while the getter returns this int.
     */
    public int imageType; /* 参联视定制模式 */

    /**
     * Constructor
     */
    public TsdkConfMixedPictureParams() {
    }

    /**
     * TsdkConfMixedPictureParams构造函数
     *
     * @param attendeeNum  定制参与者数量
     * @param attendeeList 定制参与者列表
     * @param imageType    定制模式
     */
    public TsdkConfMixedPictureParams(long attendeeNum, List<TsdkAttendeeBaseInfo> attendeeList,
                                      TsdkConfImageType imageType) {
        this.attendeeNum = attendeeNum;
        // Stores the caller's list itself, not a copy.
        this.attendeeList = attendeeList;
        // A null image type throws NullPointerException on getIndex, before this field is set.
        this.imageType = imageType.getIndex();
    }

    /**
     * @return 定制参与者数量
     */
    public long getAttendeeNum() {
        return attendeeNum;
    }

    /**
     * 设置成员, 定制参与者数量
     *
     * @param attendeeNum long
     */
    public void setAttendeeNum(long attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    /**
     * @return 定制参与者列表
     */
    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    /**
     * 设置成员, 定制参与者列表
     *
     * @param attendeeList List<TsdkAttendeeBaseInfo>
     */
    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    /**
     * @return 布局模式
     */
    public int getImageType() {
        return imageType;
    }

    /**
     * 设置成员, 布局模式
     *
     * @param imageType TsdkConfImageType
     */
    public void setImageType(TsdkConfImageType imageType) {
        this.imageType = imageType.getIndex();
    }
}
