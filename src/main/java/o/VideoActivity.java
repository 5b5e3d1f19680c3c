package o;

/**
 * Screen for a video page (home url tiles of type "video"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class VideoActivity extends BaseActivity {
}
