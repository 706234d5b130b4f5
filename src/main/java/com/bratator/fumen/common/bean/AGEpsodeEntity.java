/*
 * Episode entry holding a content id, chapter title, viewed flag, play state and video URL and
 * name, exposed through public fields and accessors.
 */
package com.bratator.fumen.common.bean;

public class AGEpsodeEntity {

    /**
     * Starts false, so an entry is not marked as playing until setPlay(true) is called.
     */
    private boolean isPlay = false;


    public String content_id;
    public String chapter;
    /**
     * Has no accessor and is read and written through the field directly.
     */
    public int islook;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Unlike content_id and chapter, these two fields are private and reachable only through their
     * accessors.
     */
    private String videoUrl;
    private String videoName;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
