package com.bratator.fumen.widget.video;

/**
 * What a player plays: the URL, the episode title, whether it may be watched (isLook == 1) and
 * the episode's content id.
 */
public class JZDataSource {

    public String url;
    public String title;
    public int isLook;
    public String content_id;

    public JZDataSource(String url, String title, int isLook, String content_id) {
        this.url = url;
        this.title = title;
        this.isLook = isLook;
        this.content_id = content_id;
    }
}
