/*
 * Holds a page of messages as a total count plus a list of X entries, each carrying text fields, a
 * creation time, a readed flag and a typeList code. Both classes only hold values: data goes in
 * through setters or the public fields and comes out through getters, and nothing links the two
 * classes beyond the list's element type.
 */
package com.quanetia.m.msg;

import com.quanetia.m.BaseVO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RespMsgListVO extends BaseVO {
    /**
     * Not assigned by any constructor, so it stays null until setList is called or the field is
     * written directly; setList does not check for null either.
     */
    public List<X> list;
    public int totalCount;



    public final List<X> getList() {
        return this.list;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setList(List<X> list) {
        this.list = list;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static final class X {
        public String content;
        public long createTime;
        public String creator;
        public String id;
        public int readed;
        public String title;
        public int typeList;


        /**
         * Passes mask 1 to the masked constructor, so the 0 argument is ignored and typeList
         * becomes -1, while the string fields become empty strings.
         */
        public X() {
            this(0, 1, null);
        }


        // bit 0 of defaultsMask selects the default typeList of -1
        public X(int typeList, int defaultsMask, DefaultConstructorMarker marker) {
            // For example, X(5, 1, null) stores -1 because the mask bit is set, while X(5, 0,
            // null) keeps 5.
            this((defaultsMask & 1) != 0 ? -1 : typeList);
        }

        /**
         * Strings start as empty strings rather than null, which matches the setters below that
         * reject null; createTime and readed keep their zero defaults.
         */
        public X(int typeList) {
            this.typeList = typeList;
            this.content = "";
            this.creator = "";
            this.id = "";
            this.title = "";
        }


        public final String getContent() {
            return this.content;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getId() {
            return this.id;
        }

        public final int getReaded() {
            return this.readed;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setContent(String content) {
            // Throws if content is null, before the field changes, so the field stays non-null
            // unless the public field itself is assigned.
            Intrinsics.checkParameterIsNotNull(content, "<set-?>");
            this.content = content;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final void setCreator(String creator) {
            Intrinsics.checkParameterIsNotNull(creator, "<set-?>");
            this.creator = creator;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setReaded(int readed) {
            this.readed = readed;
        }

        public final void setTitle(String title) {
            Intrinsics.checkParameterIsNotNull(title, "<set-?>");
            this.title = title;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }
    }
}
