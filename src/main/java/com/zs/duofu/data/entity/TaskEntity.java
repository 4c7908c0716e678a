/*
 * Holds one task record as 27 private fields, with a getter and setter for each and no other
 * logic. Sixteen fields are Strings, ten are boxed Integers and leaf is a boxed Boolean, so every
 * field reads null until it is set. The class does not implement Serializable, so writing it
 * through ObjectOutputStream throws NotSerializableException.
 */
package com.zs.duofu.data.entity;

public class TaskEntity {

    private String appname;
    /**
     * Each Integer field below can be null, and comparing one with an int, as in
     * `getAvailabletimes() > 0`, unboxes it and throws NullPointerException when the value is
     * absent.
     */
    private Integer availabletimes;
    /**
     * award here is an Integer, while RedAwardEntity and GainRedenvAwardEntity keep their award as
     * a String.
     */
    private Integer award;
    private String buttonname;
    private String buttontype;
    private String category;
    /**
     * completetimes, finishtimes, needtimes and limittimes are separate Integer fields, and
     * nothing in this class relates their values to one another.
     */
    private Integer completetimes;
    /**
     * deeplink and downloadurl are plain Strings with no format check here; an empty or null value
     * passes through unchanged.
     */
    private String deeplink;
    private String downloadurl;
    private Integer finishtimes;
    private String icon;
    private String icontype;
    private String id;
    /**
     * leaf is the only Boolean field, and because it is boxed it has three states: true, false and
     * null.
     */
    private Boolean leaf;
    private Integer level;
    private Integer limittimes;
    private String limittype;
    private Integer needtimes;
    private Integer ordernumber;
    private String pname;
    private Integer state;
    private String target;
    private String taskcode;
    private String taskdesc;
    private String taskname;
    private Integer timelimit;
    /**
     * yid is a String separate from id, and neither field is checked here for null or uniqueness.
     */
    private String yid;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public Integer getAvailabletimes() {
        return availabletimes;
    }

    public void setAvailabletimes(Integer availabletimes) {
        this.availabletimes = availabletimes;
    }

    public Integer getAward() {
        return award;
    }

    public void setAward(Integer award) {
        this.award = award;
    }

    public String getButtonname() {
        return buttonname;
    }

    public void setButtonname(String buttonname) {
        this.buttonname = buttonname;
    }

    public String getButtontype() {
        return buttontype;
    }

    public void setButtontype(String buttontype) {
        this.buttontype = buttontype;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Comparing two of these getters with ==, as in `getCompletetimes() == getNeedtimes()`,
     * compares Integer references. Equal values outside -128 to 127 may then compare false, so
     * equals or intValue is needed.
     */
    public Integer getCompletetimes() {
        return completetimes;
    }

    public void setCompletetimes(Integer completetimes) {
        this.completetimes = completetimes;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public Integer getFinishtimes() {
        return finishtimes;
    }

    public void setFinishtimes(Integer finishtimes) {
        this.finishtimes = finishtimes;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcontype() {
        return icontype;
    }

    public void setIcontype(String icontype) {
        this.icontype = icontype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the boxed Boolean itself, so `if (getLeaf())` throws NullPointerException when leaf
     * is null, while Boolean.TRUE.equals(getLeaf()) treats null as false.
     */
    public Boolean getLeaf() {
        return leaf;
    }

    public void setLeaf(Boolean leaf) {
        this.leaf = leaf;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLimittimes() {
        return limittimes;
    }

    public void setLimittimes(Integer limittimes) {
        this.limittimes = limittimes;
    }

    public String getLimittype() {
        return limittype;
    }

    public void setLimittype(String limittype) {
        this.limittype = limittype;
    }

    public Integer getNeedtimes() {
        return needtimes;
    }

    public void setNeedtimes(Integer needtimes) {
        this.needtimes = needtimes;
    }

    public Integer getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(Integer ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }

    public String getTaskdesc() {
        return taskdesc;
    }

    public void setTaskdesc(String taskdesc) {
        this.taskdesc = taskdesc;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public Integer getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(Integer timelimit) {
        this.timelimit = timelimit;
    }

    public String getYid() {
        return yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }
}
