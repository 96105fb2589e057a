/*
 * Singleton carrying the selected video's id and URL to other screens.
 */
package app.storage;

public class VideoInfo {
    public static final VideoInfo shared = new VideoInfo();

    public String videoId = "193766537709747";
    public String videoUrl = "";

}
