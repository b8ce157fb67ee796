/*
 * Holds one page of meeting entries with its page number, page size and total count, all fixed at
 * construction through final fields. Each entry is an X whose constructor fills its final fields
 * and starts six string fields at the empty string. Five of those strings, plus the start time,
 * stay writable through setters, so an entry can be completed after it is built. The getters only
 * return stored fields and do no computation or checking.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;

import java.util.List;

public final class MeetingListResult2 extends BaseVO {

    /**
     * Stored as the very reference passed in, with no copy or null check, so a null list, or later
     * changes the caller makes to it, show through getList.
     */
    public final List<X> list;
    public final int pageNo;
    public final int pageSize;
    /**
     * Nothing ties totalCount to list.size() or to pageNo and pageSize; the constructor takes all
     * three as given, so a page of 10 entries may report a total of 250.
     */
    public final int totalCount;

    public MeetingListResult2(      List<X> list,
                            int pageNo, int pageSize, int totalCount) {
        super()                      ;
        this.list = list             ;
        this.pageNo = pageNo         ;
        this.pageSize = pageSize     ;
        this.totalCount = totalCount ;
    }

    public final List<X>
    getList() {
        return list;
    }

    public final int
    getPageNo() {
        return pageNo;
    }

    public final int
    getPageSize() {
        return pageSize;
    }

    public final int
    getTotalCount() {
        return totalCount;
    }


       /**
        * One meeting entry. Most fields are final and come from the constructor; conferenceid,
        * userid, conferencestate, mediatypes, subject and starttime are not final and can change
        * after construction.
        */
       public static final class  X   {
        public final String                         id;
        public                String                         conferenceid;
        public final String    accessnumber;
           public final String       chairpw;
           public final String confuuid;
        public final long createTime;
        public final int dateType;

        public final long endtime;

        public final void setStarttime(long starttime) {
            this.starttime = starttime;
        }
        public final long  getStarttime( ) { return starttime; }
        /**
         * Not a constructor parameter, so it stays 0 until setStarttime is called; declaring it
         * after its setter and getter is legal for fields in Java.
         */
        public   long starttime;

        public final String generalpw;
        public final long lastUpdateTime;
        public final int length;
        public final int maxSize; public final int multistreamflag;
        /**
         * These belong to the entry and are separate from the outer result's pageNo and pageSize;
         * the constructor sets them from its own arguments.
         */
        public final int pageNo; public final int pageSize;
        public final double percentage;
        public final String schedusername;  public final int size ;

        public final int time;  public final String useruuid;
        public String userid;
        public String conferencestate;
        public String mediatypes;
        public String subject;

        /**
         * Takes eighteen values in the declaration order of the final fields, skipping id; several
         * neighbouring int parameters share a type, so swapping two of them still compiles and
         * silently stores values in the wrong fields.
         */
        public    X(
                String accessnumber, String chairpw,
                String confuuid, long createTime,int dateType,  long endtime,String generalpw,
                 long lastUpdateTime,  int length,  int maxSize,   int multistreamflag,  int pageNo,
                  int pageSize,  double percentage,  String schedusername,  int size,     int time,
                String useruuid   ) {
            super();
            this.accessnumber = accessnumber;                                                                            this.chairpw = chairpw;
            this.confuuid = confuuid;                                                                                    this.createTime = createTime;
            this.dateType = dateType;                                                                                    this.endtime = endtime;
            this.generalpw = generalpw;                                                                                  this.lastUpdateTime = lastUpdateTime;
            this.length = length;                                                                                        this.maxSize = maxSize;
            this.multistreamflag = multistreamflag;                                                                      this.pageNo = pageNo;
            this.pageSize = pageSize;                                                                                    this.percentage = percentage;
            this.schedusername = schedusername;                                                                          this.size = size;
            this.time = time;                                                                                            this.useruuid = useruuid;
          // id is final and this constructor gives it the empty string; there is no setter to
          // change it afterwards.
          this.id = "";
          // The five settable strings start empty rather than null, so their getters return ""
          // until the matching setter runs.
          this.conferenceid ="";
          this.userid ="";
          this.conferencestate ="";
          this.mediatypes ="";
          this.subject ="";
        }

        public final String
        getAccessnumber() { return accessnumber; }

        public final String
        getChairpw() {  return chairpw; }

        public final String
        getConferenceid() { return conferenceid; }

        public final String
        getConferencestate() { return conferencestate; }

        public final String
        getConfuuid() { return confuuid; }


        public final long
        getCreateTime() { return createTime; }

        public final int
        getDateType() { return dateType; }

        public final long
        getEndtime() {return endtime; }

        public final String
        getGeneralpw() { return generalpw; }
        public final String
        getId() {return id;  }

        public final long
        getLastUpdateTime() { return lastUpdateTime; }

        public final int
        getLength() {return length; }

        public final int
        getMaxSize() { return maxSize; }

        public final String
        getMediatypes() { return mediatypes; }

        public final int
        getMultistreamflag() { return multistreamflag; }

        public final int
        getPageNo() { return pageNo; }

        public final int
        getPageSize() {return pageSize; }

        public final double
        getPercentage() {return percentage; }

        public  final String
        getSchedusername() { return schedusername; }

        public final int
        getSize() { return size; }

        public final String
        getSubject() { return subject; }

        public final int
        getTime() { return time; }
        public final String
        getUserid() { return userid; }

        public final String
        getUseruuid() { return useruuid; }

         /**
          * Plain assignments with no null or format check; passing null replaces the empty start
          * value, and the getter then returns null.
          */
         public final void setConferenceid(  String conferenceid ) {
            this.conferenceid = conferenceid;
        }public final void setUserid(  String userid ) {
            this.userid = userid;
        }public final void setConferencestate(  String conferencestate ) {
            this.conferencestate = conferencestate;
        }public final void setMediatypes(  String mediatypes ) {
            this.mediatypes = mediatypes;
        }public final void setSubject(  String subject ) {
            this.subject = subject;
        }
    }
}
