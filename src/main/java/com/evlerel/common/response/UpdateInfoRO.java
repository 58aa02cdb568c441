/*
 * Holds the server's reply to an update check. Every field is a public wrapper type, so any of
 * them can be null when the reply leaves it out. The getters and setters only read and write the
 * fields.
 */
package com.evlerel.common.response;

public class UpdateInfoRO {

    public Integer beforeCloud;

    public String desc;

    public Boolean ignore;

    /**
     * Boolean rather than boolean, so a caller must check it for null before unboxing it in a
     * condition.
     */
    public Boolean update;

    public String url;

    public Integer getBeforeCloud() {
        return beforeCloud;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getIgnore() {
        return ignore;
    }

    public Boolean getUpdate() {
        return update;
    }

    public String getUrl() {
        return url;
    }

    public void setBeforeCloud(Integer beforeCloud) {
        this.beforeCloud = beforeCloud;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIgnore(Boolean ignore) {
        this.ignore = ignore;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
