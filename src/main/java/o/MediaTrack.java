/*
 * Serializable bean for one media track's metadata: duration, tags such as album, artist, genre
 * and language, URL and path, MIME type, codec, size, a layout list and selection flags. Several
 * fields, including trackName, label, codec, size, path, selected and enabled, can be set but have
 * no getter here, so they are carried only through serialization or same-object state.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class MediaTrack implements Serializable {
    private long duration;
    private String album;
    private String mimeType;
    private List<LayoutState> layouts;
    /**
     * Boxed so it can be null when never set; callers unboxing getIndex() get a
     * NullPointerException in that case.
     */
    private Integer index;
    private String trackName;
    private String artist;
    private String language;
    private String genre;
    private String url;
    private String label;
    private String codec;
    private long size;
    private boolean selected;
    private boolean enabled;
    private String path;

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPath(String s) {
        path = s;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer i) {
        index = i;
    }

    public void setTrackName(String s) {
        trackName = s;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String s) {
        album = s;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public List<LayoutState> getLayouts() {
        return layouts;
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to it show through
     * getLayouts().
     */
    public void setLayouts(List<LayoutState> layouts) {
        this.layouts = layouts;
    }

    public String getArtist(){
        return artist;
    }

    public void setArtist(String artist){
        this.artist = artist;
    }

    public String getGenre(){
        return genre;
    }

    public void setGenre(String genre){
        this.genre = genre;
    }

    public String getLanguage(){
        return language;
    }

    public void setLanguage(String s){
        this.language = s;
    }

    public void setLabel(String s){
        this.label = s;
    }

    public String getUrl(){
        return this.url;
    }

    public void setUrl(String s){
        this.url = s;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setSize(long size){
        this.size = size;
    }
}
